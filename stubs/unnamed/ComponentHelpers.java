package unnamed;

import android.content.res.Resources;

/** Compose helpers kept under one name: a modifier node's touch bounds, and the list item row. */
public final class ComponentHelpers {
    /**
     * The node's box in the root, empty while detached. With useMinimumTouchTarget each side
     * grows evenly to at least 48dp.
     */
    public static FloatRect touchBoundsInRoot(UiModifierNode node, boolean useMinimumTouchTarget, boolean clipBounds) {
        if (!node.isAttached) {
            return FloatRect.ZERO;
        }
        CoordinatorNode coordinator = node.coordinator;
        FloatRect box = StateHelpers.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, clipBounds);
        if (!useMinimumTouchTarget) {
            return box;
        }
        float min = 48f * Resources.getSystem().getDisplayMetrics().density;
        float dx = Math.max(0f, (min - (box.right - box.left)) / 2f);
        float dy = Math.max(0f, (min - (box.bottom - box.top)) / 2f);
        return new FloatRect(box.left - dx, box.top - dy, box.right + dx, box.bottom + dy);
    }

    /** Material3's ListItem: a padded column of the headline over the supporting line. */
    public static void listItem(ComposableBlock headline, UiModifier modifier, ComposableBlock supporting, Object trailing,
                                UiComposer composer, int changed) {
        // trailing is never composed, unlike Material3's ListItem, which shows its trailing
        // content at the row's end.
        UiLayoutNode item = composer.startContainer(UiLayoutNode.class, UiLayoutNode::new);
        DecorationHelpers.apply(item, PaddingModifiers.paddingEdges(modifier, 16f, 8f, 16f, 0));
        headline.invoke(composer, 0);
        if (supporting != null) {
            supporting.invoke(composer, 0);
        }
        composer.end(true);
    }
}
