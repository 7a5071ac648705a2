package unnamed;

import android.view.View;

/** Compose's Spacer of Modifier.height(8.dp), the gap between a screen's parts. */
public final class Spacer {
    public static void spacer(UiComposer composer, int changed) {
        UiComposer c = composer;
        View gap = c.emit(View.class, View::new);
        DecorationHelpers.apply(gap, LayoutModifiers.height(EmptyModifier.INSTANCE, 8f));
    }
}
