package unnamed;

import android.view.View;

/** Compose's padding modifiers, in dp; a second padding adds to the first. */
public final class PaddingModifiers {
    public static UiModifier padding(UiModifier modifier, float all) {
        return edges(modifier, all, all, all, all);
    }

    /**
     * Modifier.padding(start, top, end, bottom) as compiled with a defaults mask: bit 1 leaves
     * start, 2 top, 4 end and 8 bottom at 0.
     */
    public static UiModifier paddingEdges(UiModifier modifier, float start, float top, float end, int mask) {
        return edges(modifier, (mask & 1) != 0 ? 0f : start, (mask & 2) != 0 ? 0f : top, (mask & 4) != 0 ? 0f : end, 0f);
    }

    /**
     * Negative values pass through unchecked here, whereas Compose's padding throws
     * IllegalArgumentException for them.
     */
    private static UiModifier edges(UiModifier modifier, float start, float top, float end, float bottom) {
        return modifier.then(new UiModifier() {
            @Override
            public void applyTo(View view) {
                float d = view.getResources().getDisplayMetrics().density;
                view.setPaddingRelative(view.getPaddingStart() + Math.round(start * d), view.getPaddingTop() + Math.round(top * d),
                        view.getPaddingEnd() + Math.round(end * d), view.getPaddingBottom() + Math.round(bottom * d));
            }
        });
    }
}
