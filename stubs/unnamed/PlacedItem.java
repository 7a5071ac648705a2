package unnamed;

/** Stand-in for Compose's Placeable: a measured item (its width in px) and where and how it was last placed. */
public class PlacedItem {
    public final int width;
    public int x;
    public int y;
    public boolean placed;
    public boolean withLayer;

    /**
     * The height is dropped in this stub, whereas Compose's Placeable keeps it.
     */
    public PlacedItem(int width, int height) {
        this.width = width;
    }

    void placeAt(int x, int y, boolean withLayer) {
        this.x = x;
        this.y = y;
        this.withLayer = withLayer;
        placed = true;
    }
}
