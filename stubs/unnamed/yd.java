package unnamed;

/** Kotlin's check/require failures under their obfuscated name. */
public final class yd {
    public static void p(String message) {
        throw new IllegalStateException(message);
    }

    public static void v(String message) {
        throw new IllegalArgumentException(message);
    }
}
