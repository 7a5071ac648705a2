package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/** Compose UI helpers: the node setter under another name, and Material3's Scaffold. */
public final class UiHelpers {
    public static void setNodeProperty(Callback2 setter, UiComposer composer, Object value) {
        NodeUpdater.set(setter, composer, value);
    }

    /** Nothing is left to flush on views once the setters ran. */
    public static void applyNodeUpdates(UiComposer composer) {
    }

    /**
     * Scaffold: the top bar above the content, which scrolls in the space left and gets its
     * padding (null here: the bar is laid out above it, not over it) as its argument.
     */
    public static void scaffold(UiModifier modifier, ComposableBlock topBar, Object bottomBar, Object snackbarHost, Object fab,
                                int fabPosition, long containerColor, long contentColor, Object contentWindowInsets,
                                ComposableBlock content, UiComposer composer, int changed) {
        UiLayoutNode root = composer.startContainer(UiLayoutNode.class, UiLayoutNode::new);
        DecorationHelpers.apply(root, LayoutModifiers.FILL_MAX_SIZE.then(modifier != null ? modifier : EmptyModifier.INSTANCE));
        ColorPalette colors = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
        root.setBackgroundColor((int) (containerColor != 0 ? containerColor : colors.surface));
        if (topBar != null) {
            topBar.invoke(composer, 0);
        }
        // bottomBar, snackbarHost, fab, fabPosition, contentColor and contentWindowInsets are
        // ignored here; Material3's Scaffold lays out or applies them.
        ScrollView scroller = composer.startContainer(ScrollView.class, ScrollView::new);
        scroller.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        UiLayoutNode body = composer.startContainer(UiLayoutNode.class, UiLayoutNode::new);
        body.setLayoutParams(new android.widget.FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        content.call(null, composer, 0);
        composer.end(true);
        composer.end(true);
        composer.end(true);
    }
}
