package unnamed;

/** Stand-in for androidx.collection's MutableLongList: the first size longs of content. */
public class GrowableLongArray {
    public long[] content;
    public int size;

    public GrowableLongArray(int capacity) {
        content = new long[capacity];
    }

    public GrowableLongArray() {
        this(16);
    }
}
