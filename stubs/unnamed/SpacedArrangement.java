package unnamed;

/** Stand-in for Compose's Arrangement.spacedBy: a gap in dp and the alignment of the group. */
public final class SpacedArrangement {
    public final float spacing;
    public final AlignmentLambda alignment;

    public SpacedArrangement(float spacing, AlignmentLambda alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
    }
}
