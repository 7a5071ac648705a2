package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;

/**
 * Compose's Arrangement.Top and a Material3 button: a clickable rounded row whose content (its
 * label) is composed inside it; pressed and disabled states get their own colours.
 */
public final class LayoutStatics {
    public static final SpacedArrangement TOP = new SpacedArrangement(0f, null);

    /**
     * Shape, colors, elevation and border are ignored here: the fills come from the palette and
     * the corners are fixed at 20 dp, unlike Material3, which draws the button with the given
     * shape and colors.
     */
    public static void textButton(NullaryCallback onClick, UiModifier modifier, boolean elevated, Object shape, Object colors,
                                  Object elevation, Object border, ComposableBlock content, UiComposer composer, int changed) {
        UiLayoutNode button = composer.startContainer(UiLayoutNode.class, UiLayoutNode::new);
        new LayoutPolicy(LinearLayout.HORIZONTAL, Gravity.CENTER, 0f).apply(button);
        DecorationHelpers.apply(button, PaddingModifiers.padding(modifier != null ? modifier : EmptyModifier.INSTANCE, 10f));
        ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
        float radius = 20f * button.getResources().getDisplayMetrics().density;
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, rounded(palette.outlineVariant, radius));
        states.addState(new int[]{-android.R.attr.state_enabled}, rounded(palette.surface, radius));
        states.addState(new int[0], rounded(palette.surfaceContainerHighest, radius));
        button.setBackground(states);
        button.setOnClickListener(v -> onClick.invoke());
        content.call(null, composer, 0);
        composer.end(true);
    }

    private static GradientDrawable rounded(long color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(radius);
        drawable.setColor((int) color);
        return drawable;
    }
}
