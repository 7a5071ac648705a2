package unnamed;

/** Kotlin's Throwable.addSuppressed for the Java callers (adding a throwable to itself is skipped). */
public final class ThrowableHelpers {
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        kotlin.ExceptionsKt.addSuppressed(target, suppressed);
    }
}
