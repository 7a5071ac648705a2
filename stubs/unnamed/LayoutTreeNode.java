package unnamed;

/**
 * Stand-in for Compose's LayoutNode as the semantics walk sees it. Composed layout nodes are
 * made by CONSTRUCTOR, the view-based UiLayoutNode.
 */
public class LayoutTreeNode {
    public static final NodeFactory CONSTRUCTOR = UiLayoutNode.FACTORY;

    /** Compose keeps the outer coordinator in the node's modifier chain; here the node holds it. */
    public final LayoutTreeNode nodes = this;
    public CoordinatorNode outerCoordinator;
    public boolean attached;
    public boolean placed;

    public boolean isAttached() {
        return attached;
    }

    public boolean isPlaced() {
        return placed;
    }
}
