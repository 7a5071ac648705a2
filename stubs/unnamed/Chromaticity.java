package unnamed;

/** Stand-in for Compose's WhitePoint: a CIE xy chromaticity. */
public final class Chromaticity {
    public final float x;
    public final float y;

    public Chromaticity(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
