package unnamed;

/**
 * Stand-in for a text transformation handed to text layout (the identity one here); it also
 * holds Kotlin's null-parameter failure.
 */
public class TextFilter {
    public static void throwNullPointer(String message) {
        throw new NullPointerException(message);
    }
}
