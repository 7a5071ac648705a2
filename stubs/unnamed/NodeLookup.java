package unnamed;

/** Compose UI lookups: materializeModifier, and the layout node a focus target sits on. */
public final class NodeLookup {
    /**
     * This stub returns the modifier unchanged, while Compose's version expands composed modifiers
     * into their elements.
     */
    public static UiModifier materializeModifier(UiComposer composer, UiModifier modifier) {
        return modifier;
    }

    public static UiLayoutNode layoutNodeOf(FocusNode node) {
        return node.layoutNode;
    }
}
