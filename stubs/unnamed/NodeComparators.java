package unnamed;

import java.util.Comparator;

/** Stand-in for Compose's DepthComparator: shallower nodes first, then by hash code. */
public final class NodeComparators {
    public static final Comparator<TreeNode> BY_DEPTH = Comparator.comparingInt(TreeNode::depth).thenComparingInt(Object::hashCode);
}
