package unnamed;

/** ComposeUiNode's Constructor under the name ExpandedHeightContainer uses. */
public final class NodeConstructors {
    public static final NodeFactory LAYOUT_NODE = UiLayoutNode.FACTORY;
}
