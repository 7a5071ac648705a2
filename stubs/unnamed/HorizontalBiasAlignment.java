package unnamed;

/** Stand-in for Compose's BiasAlignment.Horizontal: -1 start, 0 centre, 1 end. */
public final class HorizontalBiasAlignment {
    public final float bias;

    public HorizontalBiasAlignment(float bias) {
        this.bias = bias;
    }

    public int align(int size, int space, LayoutDir layoutDirection) {
        return Alignments.align(size, space, layoutDirection == LayoutDir.Ltr ? bias : -bias);
    }

    @Override
    public boolean equals(Object other) {
        // == makes 0f equal -0f, unlike Compose's data class, which compares as Float.compare
        // does.
        return other instanceof HorizontalBiasAlignment && ((HorizontalBiasAlignment) other).bias == bias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(bias);
    }
}
