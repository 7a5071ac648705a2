package unnamed;

/** Stand-in for Compose's layout error helper (throwIllegalStateException). */
public final class LayoutErrors {
    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
