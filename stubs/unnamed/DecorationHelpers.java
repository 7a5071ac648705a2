package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.WeakHashMap;

/**
 * The view side of modifiers (reset a view before its modifier chain is applied again) and two
 * Material/Compose decorations: Modifier.alpha and HorizontalDivider.
 */
public final class DecorationHelpers {
    private static final WeakHashMap<View, int[]> BASE_PADDING = new WeakHashMap<>();

    /** Puts back what modifiers may have changed: alpha, padding, size. */
    public static void reset(View view) {
        int[] base = BASE_PADDING.get(view);
        if (base == null) {
            base = new int[]{view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom()};
            BASE_PADDING.put(view, base);
        }
        view.setPadding(base[0], base[1], base[2], base[3]);
        view.setAlpha(1f);
        SizeModifier.MAX_PX.remove(view);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            view.setLayoutParams(params);
        }
    }

    /** Applies a modifier chain to a view afresh. */
    public static void apply(View view, UiModifier modifier) {
        reset(view);
        if (modifier != null) {
            modifier.applyTo(view);
        }
    }

    public static UiModifier alpha(UiModifier modifier, float alpha) {
        return modifier.then(new UiModifier() {
            @Override
            public void applyTo(View view) {
                view.setAlpha(view.getAlpha() * alpha);
            }
        });
    }

    /** A full-width line of the given thickness (dp; 0 for 1 dp) and colour (0 for the outline colour). */
    public static void divider(UiModifier modifier, float thickness, long color, UiComposer composer, int changed) {
        View line = composer.emit(View.class, View::new);
        apply(line, modifier);
        ColorPalette colors = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
        line.setBackgroundColor((int) (color != 0 ? color : colors.outlineVariant));
        int px = Math.max(1, Math.round((thickness > 0 ? thickness : 1f) * line.getResources().getDisplayMetrics().density));
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));
    }
}
