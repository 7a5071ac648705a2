package unnamed;

/** Stand-in for Compose's FocusTargetNode: a focusable node, on the layout node holding it. */
public final class FocusNode {
    public final UiLayoutNode layoutNode;

    public FocusNode(UiLayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
