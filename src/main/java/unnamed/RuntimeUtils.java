/*
 * Collects small static helpers used across the program: hash mixing, state-name lookup, trace
 * timing, error construction, flow creation, string building, argument checks and resource
 * closing. The helpers keep no state. Among themselves, only closeQuietly calls another helper,
 * routing every failure through rethrow. Several methods return an exception object rather than
 * throwing it, so callers throw the returned value.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;
import android.os.SystemClock;
import android.os.Trace;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class RuntimeUtils implements SharedContract {
    /**
     * Adds seed to the int's hash, which is the int itself, and multiplies by prime; for example,
     * x 3, seed 7 and prime 31 give (3 + 7) * 31 = 310, and overflow wraps.
     */
    public static int hashCombine(int x, int seed, int prime) {
        return (Integer.hashCode(x) + seed) * prime;
    }

    /**
     * Long.hashCode folds the high and low halves with XOR before the same seed and prime step;
     * for example, x = 1L << 32 hashes to 1.
     */
    public static int hashCombineLong(int seed, int prime, long x) {
        return (Long.hashCode(x) + seed) * prime;
    }

    /**
     * Maps codes 1 to 5 to their names; any other code returns the text null, not a null
     * reference.
     */
    public static String stateName(int state) {
        if (state == 1) return "PENDING_OPEN";
        if (state == 2) return "OPENING";
        if (state == 3) return "OPEN";
        if (state == 4) return "CLOSING";
        if (state != 5) return "null";
        return "CLOSED";
    }

    /**
     * Ends the current trace section, which must have been begun on this thread, and returns the
     * nanoseconds since startNanos on the elapsedRealtimeNanos clock; a start of 1000 read at 4500
     * gives 3500.
     */
    public static long elapsedSince(long startNanos) {
        Trace.endSection();
        return SystemClock.elapsedRealtimeNanos() - startNanos;
    }

    /**
     * Checks the message with MessageChecks and returns a new StateError without throwing it;
     * callers throw the result.
     */
    public static StateError beginSection(String name) {
        MessageChecks.checkMessage(name);
        return new StateError();
    }

    public static FlowResult createFlow(FlowSource block, FlowContext flowContext, int capacity) {
        return FlowFactory.create(new FlowLambda((byte) 0, capacity, block, flowContext));
    }

    public static FlowResult wrapFlow(FlowDelegate delegate, int i) {
        return FlowFactory.create(new DelegateFlowLambda(delegate, i));
    }

    /**
     * Fails with NullPointerException through getClass when obj is null; otherwise it returns,
     * rather than throws, a new ClassCastException.
     */
    public static ClassCastException classCastError(Object obj) {
        obj.getClass();
        return new ClassCastException();
    }

    /**
     * Adds value to list and returns a new EntryList, not value itself.
     */
    public static EntryList addAndCreate(ArrayList list, EntryList value) {
        list.add(value);
        return new EntryList();
    }

    public static String concatInt(String str, int i) {
        return new StringBuilder(str).append(i).toString();
    }

    public static String concatIntString(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }

    public static String concatFive(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString();
    }

    public static String appendBoth(StringBuilder stringbuilder, String s, String s2) {
        stringbuilder.append(s);
        stringbuilder.append(s2);
        return stringbuilder.toString();
    }

    /**
     * Arrays.copyOf keeps only the first length arguments and pads with null when length exceeds
     * the array; for example, length 1 of {a, b} formats only a.
     */
    public static String formatLocale(Object[] array, int length, Locale locale, String format, StringBuilder stringbuilder) {
        stringbuilder.append(String.format(locale, format, Arrays.copyOf(array, length)));
        return stringbuilder.toString();
    }

    public static StringBuilder buildFloatString(String s, float value1, String s2, float value2, String s3) {
        return new StringBuilder(s).append(value1).append(s2).append(value2).append(s3);
    }

    public static StringBuilder buildIntString(String s, int i1, String s2, int i2, String s3) {
        return new StringBuilder(s).append(i1).append(s2).append(i2).append(s3);
    }

    public static StringBuilder appendString(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    public static StringBuilder buildStringFive(String s1, String s2, String s3, String s4, String s5) {
        return new StringBuilder(s1).append(s2).append(s3).append(s4).append(s5);
    }

    public static void validateAll(int arity, int kind, int start, int limit, int step) {
        IntValidator.check(arity);
        IntValidator.check(kind);
        IntValidator.check(start);
        IntValidator.check(limit);
        IntValidator.check(step);
    }

    /**
     * Stores key in the current remembered slot before invoking content with the change flags.
     */
    public static void emitKeyed(int key, UiComposer composer, int changed, ComposableContent content) {
        composer.updateRememberedValue(key);
        composer.invokeContent(content, changed);
    }

    public static void appendTime(long timeMs, StringBuilder builder, String label) {
        builder.append((Object) TimeFormatter.format(timeMs));
        builder.append(label);
    }

    public static void addPair(EntryList pair, LeadEntry first, KeyPart second, ValuePart third, ExtraPart fourth) {
        pair.add(first);
        pair.add(EntryBuilder.combine(second, third, fourth));
    }

    /**
     * Picks the release call by type, checked in this order: AutoCloseable, ExecutorService,
     * TypedArray, MediaMetadataRetriever and MediaDrm. Any other type goes to
     * AlignmentLambda.failUnsupported, and any throwable from these calls leaves through rethrow
     * unchanged.
     */
    public static void closeQuietly(Object obj) {
        try {
            if (obj instanceof AutoCloseable) {
                ((AutoCloseable) obj).close();
                return;
            }
            if (obj instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) obj;
                // The shared ForkJoinPool common pool is never shut down here.
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        int interrupted = 0;
                        // Waits in one-day steps until the service terminates; the first interrupt
                        // triggers shutdownNow, later ones are ignored, and the thread's interrupt
                        // flag is set again once waiting ends.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (interrupted == 0) {
                                    service.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (obj instanceof TypedArray) {
                ((TypedArray) obj).recycle();
                return;
            }
            if (obj instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) obj).release();
                return;
            }
            if (obj instanceof MediaDrm) {
                ((MediaDrm) obj).release();
                return;
            }
            AlignmentLambda.failUnsupported();
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static void sendMessage(String text, MessageSink target) {
        target.accept(new TextMessage(text));
    }

    public static StateError beginSectionNamed(String name) {
        NameChecks.checkName(name);
        return new StateError();
    }

    /**
     * Returns value minus one, so 5 gives 4; zero throws a NullPointerException through throw
     * null.
     */
    public static int decrementNonZero(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
