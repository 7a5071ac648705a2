package unnamed;

/** Stand-in for a small set of ints kept in an array (the camera's available modes). */
public final class IntArraySet {
    private final int[] values;

    public IntArraySet(int[] values) {
        this.values = values;
    }

    public boolean contains(int value) {
        for (int v : values) {
            if (v == value) {
                return true;
            }
        }
        return false;
    }
}
