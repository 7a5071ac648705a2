package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose's SemanticsNode: the semantics of one layout node, in a tree of their own.
 * Building a node adds it as the last child of its parent.
 */
public class SemanticsTreeNode {
    public final SemanticsTreeNode parentNode;
    public final SemanticsModifier outer;
    public final LayoutTreeNode layoutNode;
    public final SemanticsConfig config;
    public final int id;
    public final boolean fake;
    final List<SemanticsTreeNode> children = new ArrayList<>();

    public SemanticsTreeNode(SemanticsTreeNode parent, SemanticsModifier outer, LayoutTreeNode layoutNode, SemanticsConfig config, int id, boolean fake) {
        this.parentNode = parent;
        this.outer = outer;
        this.layoutNode = layoutNode;
        this.config = config;
        this.id = id;
        this.fake = fake;
        // Children are fixed when built; Compose's SemanticsNode works them out from the layout
        // tree each time they are asked for.
        if (parent != null) {
            parent.children.add(this);
        }
    }

    /** The children; the int is the original's default-arguments mask, which keeps every child. */
    public static List childrenOf(int mask, SemanticsTreeNode node) {
        return node.children;
    }

    /** The semantics modifier's coordinator, or the layout node's outer one without a modifier. */
    public CoordinatorNode findCoordinator() {
        return outer != null ? ((UiModifierNode) outer).node.coordinator : layoutNode.outerCoordinator;
    }

    /** The coordinator's box in the root, clipped; empty while the coordinator is detached. */
    public FloatRect boundsInRoot() {
        CoordinatorNode coordinator = findCoordinator();
        if (coordinator == null || !coordinator.tail.isAttached) {
            return FloatRect.ZERO;
        }
        return StateHelpers.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, true);
    }

    /** The modifier's touch bounds, grown to the minimum touch target when the node is clickable. */
    public FloatRect touchBoundsInRoot() {
        if (outer == null) {
            return FloatRect.ZERO;
        }
        return ComponentHelpers.touchBoundsInRoot(((UiModifierNode) outer).node, config.props.containsKey(SemanticsActionKeys.onClick), false);
    }

    public SemanticsModifier outerSemanticsNode() {
        return outer;
    }

    public SemanticsTreeNode parent() {
        return parentNode;
    }

    public boolean isFake() {
        return fake;
    }
}
