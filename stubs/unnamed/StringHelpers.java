package unnamed;

/** Kotlin's String.startsWith(prefix, ignoreCase) for the Java callers. */
public final class StringHelpers {
    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(s, prefix, ignoreCase);
    }
}
