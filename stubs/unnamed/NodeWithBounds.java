package unnamed;

/** Stand-in for Compose's SemanticsNodeWithAdjustedBounds: a node and its uncovered bounds. */
public final class NodeWithBounds {
    public final SemanticsTreeNode node;
    public final IntBounds bounds;

    public NodeWithBounds(SemanticsTreeNode node, IntBounds bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
