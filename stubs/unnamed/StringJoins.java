package unnamed;

/** The string templates Kotlin compiles to concatenations. */
public final class StringJoins {
    public static String joinInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static String joinString(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }
}
