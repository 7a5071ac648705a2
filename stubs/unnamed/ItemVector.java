package unnamed;

/** Stand-in for Compose's MutableVector: an array of items. */
public final class ItemVector {
    public Object[] content;

    public ItemVector(Object[] content) {
        this.content = content;
    }
}
