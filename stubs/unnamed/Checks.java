package unnamed;

/** Stand-in for androidx core's Preconditions.checkState. */
public final class Checks {
    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }
}
