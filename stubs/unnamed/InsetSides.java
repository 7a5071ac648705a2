package unnamed;

/**
 * Stand-in for Compose's WindowInsetsSides, with the bits WindowInsetsSidesWrapper tests: 4 left
 * in Ltr, 1 left in Rtl, 8 right in Ltr, 2 right in Rtl, 16 top, 32 bottom.
 */
public final class InsetSides {
    public static final int LEFT = 4 | 1;
    public static final int RIGHT = 8 | 2;
    public static final int START = 4 | 2;
    public static final int END = 8 | 1;
    public static final int TOP = 16;

    /** Joins side names with '+', as WindowInsetsSides.toString does. */
    public static void appendSide(StringBuilder builder, String side) {
        if (builder.length() > 0) {
            builder.append('+');
        }
        builder.append(side);
    }
}
