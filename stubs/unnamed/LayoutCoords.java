package unnamed;

/**
 * Stand-in for Compose's LayoutCoordinates: a box of measuredSize placed at (x, y) in its
 * parent's coordinates.
 */
public class LayoutCoords {
    public LayoutCoords parent;
    public float x;
    public float y;
    /** IntSize: width in the high 32 bits, height in the low 32. */
    public long measuredSize;

    /** The source's box in these coordinates; with clipBounds it is cut to this box. */
    public FloatRect localBoundingBoxOf(LayoutCoords source, boolean clipBounds) {
        float dx = 0f;
        float dy = 0f;
        // Only offsets are summed here; Compose also applies layer scale and rotation.
        for (LayoutCoords c = source; c != null; c = c.parent) {
            dx += c.x;
            dy += c.y;
        }
        for (LayoutCoords c = this; c != null; c = c.parent) {
            dx -= c.x;
            dy -= c.y;
        }
        FloatRect box = new FloatRect(dx, dy, dx + (int) (source.measuredSize >> 32), dy + (int) source.measuredSize);
        return clipBounds ? box.intersect(new FloatRect(0f, 0f, (int) (measuredSize >> 32), (int) measuredSize)) : box;
    }
}
