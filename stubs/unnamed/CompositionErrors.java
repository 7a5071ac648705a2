package unnamed;

/** Compose's runtime error for a misuse of its API: an IllegalStateException. */
public final class CompositionErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
