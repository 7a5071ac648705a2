package unnamed;

/** A composition local's default (DefaultLocalProvider kind 16): an int that starts at the value given. */
public final class IntCounter {
    public int value;

    public IntCounter(int value) {
        this.value = value;
    }
}
