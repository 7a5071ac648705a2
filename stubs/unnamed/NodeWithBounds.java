package unnamed;

/** Stand-in for Compose's SemanticsNodeWithAdjustedBounds: a node and its uncovered bounds. */
public final class NodeWithBounds {
    public final IntBounds bounds;

    /**
     * This stub drops the node, while Compose's class keeps it as semanticsNode.
     */
    public NodeWithBounds(SemanticsTreeNode node, IntBounds bounds) {
        this.bounds = bounds;
    }
}
