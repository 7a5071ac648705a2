package unnamed;

/** Stand-in for Compose's LayoutNode as DepthSortedSet sees it. */
public interface TreeNode {
    boolean isAttached();

    /** The number of ancestors. */
    int depth();
}
