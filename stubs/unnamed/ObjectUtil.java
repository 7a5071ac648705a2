package unnamed;

/** Kotlin's null-safe equality (Intrinsics.areEqual) for the Java callers. */
public final class ObjectUtil {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
