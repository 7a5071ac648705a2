package unnamed;

/** Kotlin's null-safe equality under the name FutureCompletion uses; the one equality is CommonUtils'. */
public final class ObjectUtil {
    public static boolean areEqual(Object first, Object second) {
        return CommonUtils.areEqual(first, second);
    }
}
