package unnamed;

/** Stand-in for Compose's WhitePoint: a CIE xy chromaticity. */
public final class Chromaticity {
    /**
     * Drops x and y, unlike Compose's WhitePoint, which keeps both.
     */
    public Chromaticity(float x, float y) {
    }
}
