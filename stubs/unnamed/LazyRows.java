package unnamed;

import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Stand-in for Compose's LazyRow: a horizontally scrolling row. Its items come from the builder
 * through ComposeBlockFunction kind 3 (clear the collector, fill it, emit it).
 */
public final class LazyRows {
    /**
     * State, contentPadding, verticalAlignment and flingBehavior are ignored here, unlike
     * Compose's LazyRow, which uses them.
     */
    public static void lazyRow(UiModifier modifier, Object state, Object contentPadding, SpacedArrangement arrangement,
                               Object verticalAlignment, Object flingBehavior, boolean reverseLayout, Object overscroll,
                               UnaryCallback content, UiComposer composer, int changed) {
        HorizontalScrollView scroller = composer.startContainer(HorizontalScrollView.class, HorizontalScrollView::new);
        DecorationHelpers.apply(scroller, modifier);
        UiLayoutNode row = composer.startContainer(UiLayoutNode.class, UiLayoutNode::new);
        new LayoutPolicy(LinearLayout.HORIZONTAL, Gravity.CENTER_VERTICAL, arrangement != null ? arrangement.spacing : 0f).apply(row);
        new ComposeBlockFunction(content, new CollectTarget(reverseLayout), (byte) 3).invoke(null, composer, 0);
        composer.end(true);
        composer.end(true);
    }
}
