package unnamed;

/** Stand-in for Compose's FixedIntInsets: window insets of fixed pixel values. */
public final class InsetsProvider implements InsetsSource {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsProvider(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public int getLeft(DensityScale density, LayoutDir layoutDirection) {
        return left;
    }

    @Override
    public int getRight(DensityScale density, LayoutDir layoutDirection) {
        return right;
    }

    @Override
    public int getTop(DensityScale density) {
        return top;
    }

    @Override
    public int getBottom(DensityScale density) {
        return bottom;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof InsetsProvider)) {
            return false;
        }
        InsetsProvider o = (InsetsProvider) other;
        return o.left == left && o.top == top && o.right == right && o.bottom == bottom;
    }

    @Override
    public int hashCode() {
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }

    @Override
    public String toString() {
        return "Insets(left=" + left + ", top=" + top + ", right=" + right + ", bottom=" + bottom + ")";
    }
}
