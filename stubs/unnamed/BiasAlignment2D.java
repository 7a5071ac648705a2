package unnamed;

/** Stand-in for Compose's BiasAlignment: horizontal and vertical bias, -1 start/top to 1 end/bottom. */
public final class BiasAlignment2D {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment2D(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The offset (packed x, y) of size within space; the horizontal bias is mirrored in Rtl. */
    public long align(long size, long space, LayoutDir layoutDirection) {
        float h = layoutDirection == LayoutDir.Ltr ? horizontalBias : -horizontalBias;
        return Alignments.pack(Alignments.align((int) (size >> 32), (int) (space >> 32), h),
                Alignments.align((int) size, (int) space, verticalBias));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BiasAlignment2D && ((BiasAlignment2D) other).horizontalBias == horizontalBias
                && ((BiasAlignment2D) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }
}
