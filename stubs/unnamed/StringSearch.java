/*
 * Kotlin's indexOf, with startIndex moved first.
 */
package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.indexOf(String, startIndex, ignoreCase); -1 when absent. */
public final class StringSearch {
    public static int indexOf(int startIndex, CharSequence text, String other, boolean ignoreCase) {
        return StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }
}
