package unnamed;

import android.view.View;

/** The space closing a scrolling list: Spacer(Modifier.height(24.dp)). */
public final class Footer {
    public static void draw(UiComposer composer, int changed) {
        UiComposer c = composer;
        View gap = c.emit(View.class, View::new);
        DecorationHelpers.apply(gap, LayoutModifiers.height(EmptyModifier.INSTANCE, 24f));
    }
}
