package unnamed;

/** Stand-in for the popup placement arithmetic: keeping a box inside the space along one axis. */
public final class AlignmentMath {
    /**
     * Moves a box of size at start back inside [0, space]. When it cannot fit, Ltr keeps its start
     * edge visible and Rtl its end edge.
     */
    public static int align(int start, int size, int space, boolean ltr) {
        if (ltr) {
            return Math.max(0, Math.min(start, space - size));
        }
        return Math.min(Math.max(0, start), space - size);
    }
}
