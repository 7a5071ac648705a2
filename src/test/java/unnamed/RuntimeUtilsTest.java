/*
 * Exercises the RuntimeUtils helpers under Robolectric and checks their exact results: hashing,
 * state names, string building and locale formatting, null and state checks, keyed emission inside
 * a composition host, entry lists, flow creation, and closeQuietly's handling of each input type.
 * Each test calls the static helpers directly. Stubborn is an executor whose waits are
 * interrupted, so closeQuietly's interrupted path can be observed. The collect helper runs a flow
 * to completion with runBlocking.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.SystemClock;
import android.os.Trace;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowTrace;

@RunWith(RobolectricTestRunner.class)
public class RuntimeUtilsTest {
    /**
     * Single-thread executor whose awaitTermination fails twice with InterruptedException and
     * which counts shutdownNow calls, so the test can check that closeQuietly forces a shutdown
     * and keeps the interrupt.
     */
    static final class Stubborn extends ThreadPoolExecutor {
        /**
         * Counts awaitTermination calls; only the first two throw.
         */
        int waits;
        /**
         * Number of shutdownNow calls; the test expects exactly one.
         */
        int forced;

        Stubborn() {
            // One core and one maximum thread with an unbounded queue; no task is ever submitted,
            // so after shutdownNow the pool can report terminated.
            super(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }

        public List<Runnable> shutdownNow() {
            forced++;
            return super.shutdownNow();
        }

        public boolean awaitTermination(long time, TimeUnit unit) throws InterruptedException {
            // Post-increment compares the old count, so 0 < 2 and 1 < 2 throw, and from the third
            // call 2 < 2 lets the real wait run.
            if (waits++ < 2) {
                throw new InterruptedException();
            }
            return super.awaitTermination(time, unit);
        }
    }

    @Test
    public void hashesNamesAndText() {
        // 93 is 3 * 31; the 0 adds nothing.
        assertEquals(93, RuntimeUtils.hashCombine(3, 0, 31));
        // Long.hashCode XORs the two halves: 2^40 ^ (2^40 >>> 32) has low 32 bits 256, so the
        // expected value is (256 + 7) * 31 = 8153.
        assertEquals((Long.hashCode(1L << 40) + 7) * 31, RuntimeUtils.hashCombineLong(7, 31, 1L << 40));
        StringBuilder names = new StringBuilder();
        // Covers states 0 to 6. The expected text shows that only 1 to 5 have names, and that the
        // out-of-range 0 and 6 append as "null".
        for (int state = 0; state <= 6; state++) {
            names.append(RuntimeUtils.stateName(state)).append(' ');
        }
        assertEquals("null PENDING_OPEN OPENING OPEN CLOSING CLOSED null ", names.toString());
        assertEquals("a1b2", RuntimeUtils.concatIntString("a", 1, "b", 2));
        assertEquals("(1.5,2)", RuntimeUtils.buildIntString("(", 1, ".5,", 2, ")").toString());
        // The array holds one value but the format has two specifiers. The test expects German
        // decimals ("1,5"), "null" for the missing argument, and output appended after the
        // builder's "v=".
        assertEquals("v=1,5 null", RuntimeUtils.formatLocale(new Object[] {1.5}, 2, Locale.GERMANY, "%.1f %s", new StringBuilder("v=")));
        StringBuilder time = new StringBuilder();
        // 61_000 ms is 61 s, one minute and one second, so "01:01", followed by the suffix.
        RuntimeUtils.appendTime(61_000, time, " left");
        assertEquals("01:01 left", time.toString());
    }

    @Test
    public void errorsAndChecks() {
        // beginSection is expected to return a StateError rather than throw it.
        assertTrue(RuntimeUtils.beginSection("x") instanceof StateError);
        assertThrows(NullPointerException.class, () -> RuntimeUtils.beginSectionNamed(null));
        assertThrows(NullPointerException.class, () -> RuntimeUtils.classCastError(null));
        RuntimeUtils.validateAll(1, 2, 3, 4, 5);
        // A zero in any position, here the third, is expected to raise NullPointerException.
        assertThrows(NullPointerException.class, () -> RuntimeUtils.validateAll(1, 2, 0, 4, 5));
        assertEquals(2, RuntimeUtils.decrementNonZero(3));
        assertThrows(NullPointerException.class, () -> RuntimeUtils.decrementNonZero(0));
        Trace.beginSection("work");
        long start = SystemClock.elapsedRealtimeNanos();
        ShadowSystemClock.advanceBy(Duration.ofMillis(5));
        // The Robolectric clock moves 5 ms, and elapsedSince reports it in nanoseconds, 5_000_000.
        assertEquals(5_000_000L, RuntimeUtils.elapsedSince(start));
        assertTrue(ShadowTrace.getCurrentSections().isEmpty());
    }

    @Test
    public void emitKeyedComposesContent() {
        List<Object> seen = new ArrayList<>();
        Ui.host(Robolectric.buildActivity(Activity.class).setup().get(), (c, changed) -> {
            // Key 7 with flags 5; the content lambda records the flags it receives, so the first
            // entry in seen must be 5.
            RuntimeUtils.emitKeyed(7, (UiComposer) c, 5, (inner, flags) -> seen.add(flags));
            // Read after emitKeyed returns; the test expects the empty marker, so nothing was left
            // remembered at that slot.
            seen.add(((UiComposer) c).rememberedValue());
            return Unit.INSTANCE;
        });
        assertEquals(List.of(5, ComposerDefaults.empty), seen);
    }

    @Test
    public void entriesAndMessages() {
        ArrayList<Object> list = new ArrayList<>();
        EntryList added = new EntryList();
        // addAndCreate appends its argument to the list and returns a different object.
        assertTrue(RuntimeUtils.addAndCreate(list, added) != added);
        assertSame(added, list.get(0));
        LeadEntry lead = new LeadEntry() { };
        KeyPart key = new KeyPart() { };
        ValuePart value = new ValuePart() { };
        ExtraPart extra = new ExtraPart() { };
        RuntimeUtils.addPair(added, lead, key, value, extra);
        // One addPair call appends two elements: the lead, then a Triple of key, value and extra.
        assertEquals(List.of(lead, new Triple<>(key, value, extra)), added);
        List<String> sent = new ArrayList<>();
        RuntimeUtils.sendMessage("hi", message -> sent.add(message.text));
        assertEquals(List.of("hi"), sent);
    }

    @Test
    public void flowsEmitTheirItems() throws Exception {
        FlowSource producer = (scope, cont) -> {
            ((ProducerScope) scope).send(1, (Continuation) cont);
            ((ProducerScope) scope).send(2, (Continuation) cont);
            return Unit.INSTANCE;
        };
        // The producer sends 1 and 2 through the same continuation and returns Unit; collecting
        // the created flow must yield them in send order.
        assertEquals(List.of(1, 2), collect(RuntimeUtils.createFlow(producer, new FlowContext(Dispatchers.getDefault()), 4)));
        // The delegate forwards collection to flowOf(3, 4), so the wrapped flow must emit exactly
        // those.
        FlowDelegate delegate = (collector, cont) -> FlowKt.flowOf(3, 4).collect(collector, cont);
        assertEquals(List.of(3, 4), collect(RuntimeUtils.wrapFlow(delegate, 1)));
    }

    static Object collect(Flow flow) throws InterruptedException {
        // Collects into a fresh list and returns it, so callers can compare it with List.of.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> FlowKt.toList(flow, new ArrayList(), cont));
    }

    @Test
    public void closeQuietlyByType() throws Exception {
        IOException failure = new IOException("disk");
        // An IOException thrown by an AutoCloseable must come back as the same instance, not
        // wrapped.
        assertSame(failure, assertThrows(IOException.class, () -> RuntimeUtils.closeQuietly((AutoCloseable) () -> {
            throw failure;
        })));
        Stubborn stubborn = new Stubborn();
        RuntimeUtils.closeQuietly(stubborn);
        assertEquals(1, stubborn.forced);
        // Termination follows the single forced shutdown, even though both waits were interrupted.
        assertTrue(stubborn.isTerminated());
        // closeQuietly must restore the thread's interrupt flag. Thread.interrupted also clears
        // it, so the tests that follow do not run interrupted.
        assertTrue(Thread.interrupted());
        TypedArray array = RuntimeEnvironment.getApplication().obtainStyledAttributes(new int[] {android.R.attr.textSize});
        RuntimeUtils.closeQuietly(array);
        // A TypedArray is recycled, so any later read throws.
        assertThrows(RuntimeException.class, () -> array.getDimension(0, 0));
        // Any other type is rejected with this exact message.
        assertEquals("Unsupported type", assertThrows(IllegalArgumentException.class, () -> RuntimeUtils.closeQuietly("text")).getMessage());
    }
}
