package unnamed;

/** Kotlin's array helpers (kotlin.collections) for the Java callers. */
public final class ArrayUtils {
    public static Integer[] toTypedArray(int[] array) {
        return kotlin.collections.ArraysKt.toTypedArray(array);
    }

    /** Copies source[start, end) into destination from destinationOffset on. */
    public static long[] copyInto(long[] source, long[] destination, int destinationOffset, int start, int end) {
        return kotlin.collections.ArraysKt.copyInto(source, destination, destinationOffset, start, end);
    }
}
