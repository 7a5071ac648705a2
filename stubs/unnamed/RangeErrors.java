package unnamed;

/** Stand-in for androidx.collection's throwIndexOutOfBoundsException. */
public final class RangeErrors {
    public static void fail(String message) {
        throw new IndexOutOfBoundsException(message);
    }
}
