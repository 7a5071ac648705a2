package unnamed;

/** Stand-in for Compose's MutableVector: an array of items, the first size of them in use. */
public final class ItemVector {
    public Object[] content;
    public int size;

    public ItemVector(Object[] content) {
        this.content = content;
    }
}
