package unnamed;

/**
 * Stand-in for Compose's NodeCoordinator: layout coordinates with a layer alpha and the last
 * modifier node they run (tail), whose attachment is the coordinator's.
 */
public class CoordinatorNode extends LayoutCoords {
    public final UiModifierNode tail = new UiModifierNode();
    public float alpha = 1f;

    /** A layer drawn fully transparent hides the node. */
    public boolean isTransparent() {
        // Looks only at this coordinator, where Compose's NodeCoordinator also asks the
        // coordinator wrapping it.
        return alpha <= 0f;
    }

    public UiModifierNode tail() {
        return tail;
    }
}
