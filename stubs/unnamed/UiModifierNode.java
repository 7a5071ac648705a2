package unnamed;

/** Stand-in for Compose's Modifier.Node: attached or not, run by a coordinator. */
public class UiModifierNode {
    /** The node itself (a delegated node hands on its owner here). */
    public UiModifierNode node = this;
    public boolean isAttached;
    public CoordinatorNode coordinator;
}
