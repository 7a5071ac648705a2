package unnamed;

/** Stand-in for ComposeUiNode, read only for its companion. */
public final class UiNode {
    public static final UiNode companion = new UiNode();
}
