package unnamed;

/** Stand-in for Compose's Arrangement.spacedBy: a gap in dp. */
public final class SpacedArrangement {
    public final float spacing;

    /**
     * The alignment is dropped here; Compose places the spaced group by it.
     */
    public SpacedArrangement(float spacing, AlignmentLambda alignment) {
        this.spacing = spacing;
    }
}
