package unnamed;

/** A composition local's default (DefaultLocalProvider kind 16): made from an int. */
public final class IntCounter {
    public IntCounter(int value) {
    }
}
