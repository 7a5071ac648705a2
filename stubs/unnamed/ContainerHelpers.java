package unnamed;

/** Compose's Box: a node of the modifier around its content. */
public final class ContainerHelpers {
    public static void box(UiModifier modifier, ComposableBlock content, UiComposer composer, int changed) {
        UiLayoutNode node = composer.startContainer(UiLayoutNode.class, UiLayoutNode::new);
        DecorationHelpers.apply(node, modifier);
        content.call(null, composer, changed);
        composer.end(true);
    }
}
