package unnamed;

/** Kotlin's Intrinsics.areEqual under the name AndroidUtils uses; the one equality is CommonUtils'. */
public final class EqualityHelpers {
    public static boolean areEqual(Object first, Object second) {
        return CommonUtils.areEqual(first, second);
    }
}
