package unnamed;

/** androidx.collection's MutableLongList under the name LongArrays uses. */
public final class GrowableLongList extends GrowableLongArray {
    public GrowableLongList(int capacity) {
        super(capacity);
    }
}
