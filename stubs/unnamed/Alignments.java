package unnamed;

import android.view.Gravity;

/** Stand-in for Compose's Alignment companion: the bias alignments the files use. */
public final class Alignments {
    public static final BiasAlignment2D CENTER = new BiasAlignment2D(0f, 0f);
    public static final BiasAlignment2D TOP_START = new BiasAlignment2D(-1f, -1f);
    public static final VerticalBiasAlignment CENTER_VERTICALLY = new VerticalBiasAlignment(0f);
    public static final VerticalBiasAlignment TOP = new VerticalBiasAlignment(-1f);
    public static final HorizontalBiasAlignment CENTER_HORIZONTALLY = new HorizontalBiasAlignment(0f);
    public static final HorizontalBiasAlignment START = new HorizontalBiasAlignment(-1f);

    /** The view gravity of a horizontal, vertical or 2D alignment (bias -1, 0, 1: start, centre, end). */
    static int gravity(Object align) {
        if (align instanceof BiasAlignment2D) {
            BiasAlignment2D a = (BiasAlignment2D) align;
            return horizontal(a.horizontalBias) | vertical(a.verticalBias);
        }
        if (align instanceof HorizontalBiasAlignment) {
            return horizontal(((HorizontalBiasAlignment) align).bias);
        }
        return vertical(((VerticalBiasAlignment) align).bias);
    }

    private static int horizontal(float bias) {
        return bias < 0 ? Gravity.START : bias > 0 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
    }

    private static int vertical(float bias) {
        return bias < 0 ? Gravity.TOP : bias > 0 ? Gravity.BOTTOM : Gravity.CENTER_VERTICAL;
    }

    /** Compose's BiasAlignment formula: the offset of size within space for a bias in [-1, 1]. */
    static int align(int size, int space, float bias) {
        return Math.round((space - size) / 2f * (1 + bias));
    }

    /** Packs x and y as Compose's IntOffset and IntSize do. */
    static long pack(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
