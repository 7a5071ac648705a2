package unnamed;

/** Stand-in for R8's null check on an enum kept as an int (0 is null): 0 throws NullPointerException. */
public final class IntValidator {
    public static void check(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
    }
}
