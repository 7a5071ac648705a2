package unnamed;

/** Kotlin's Intrinsics.areEqual under the name LayoutModifiers uses; the one equality is CommonUtils'. */
public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return CommonUtils.areEqual(first, second);
    }
}
