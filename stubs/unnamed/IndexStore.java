package unnamed;

import java.util.Arrays;

/** The storage of an IndexSet: distinct ints in insertion order; compact trims the spare capacity. */
public final class IndexStore {
    public int[] values;
    public int size;

    public IndexStore(int capacity) {
        values = new int[capacity];
    }

    boolean add(int value) {
        for (int i = 0; i < size; i++) {
            if (values[i] == value) {
                return false;
            }
        }
        if (size == values.length) {
            values = Arrays.copyOf(values, Math.max(4, size * 2));
        }
        values[size++] = value;
        return true;
    }

    public void compact() {
        values = Arrays.copyOf(values, size);
    }
}
