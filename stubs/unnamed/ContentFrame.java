package unnamed;

import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Stand-in for Material3's Card (a Surface) on views: a column with the container colour, a
 * rounded shape and elevation, composing its content inside in the content
 * colour. Its restart scope composes it again through ContentFrameParams.
 */
public final class ContentFrame {
    /**
     * width: dp, 0 or NaN leaving it to the modifier; content: called with the composer to compose
     * the card's content; modifier, shape, elevation: null for Material3's defaults
     * (no modifier, 12 dp corners, 0 dp); border: none is ever made, so none is drawn; containerColor and contentColor: composables
     * giving the colour (a Long ARGB), null for surfaceContainerHighest and onSurface.
     */
    public static void render(float width, Callback1 content, UiModifier modifier, boolean enabled, ShapeSpec shape,
                              BorderSpec border, ComposableFn containerColor, ComposableFn contentColor,
                              ElevationSpec elevation, UiComposer composer, int flags, int extraFlags) {
        composer.startRestartGroup(1179374263);
        ColorPalette palette = (ColorPalette) composer.consume(ColorLocals.LOCAL_COLORS);
        LinearLayout frame = composer.startContainer(LinearLayout.class, LinearLayout::new);
        NodeSetters.SET_MODIFIER.invoke(frame, modifier != null ? modifier : EmptyModifier.INSTANCE);
        frame.setOrientation(LinearLayout.VERTICAL);
        if (width > 0) {
            ViewGroup.LayoutParams params = frame.getLayoutParams();
            params.width = DensityScale.px(frame, width);
            frame.setLayoutParams(params);
        }
        GradientDrawable background = new GradientDrawable();
        background.setColor((int) color(containerColor, composer, palette.surfaceContainerHighest));
        background.setCornerRadius(DensityScale.px(frame, shape != null ? shape.cornerRadius : 12f));
        frame.setBackground(background);
        frame.setClipToOutline(true);
        frame.setElevation(DensityScale.px(frame, elevation != null ? elevation.elevation : 0f));
        frame.setEnabled(enabled);
        BarLayout.provide(composer, color(contentColor, composer, palette.onSurface), null, () -> content.invoke(composer));
        composer.end(true);
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentFrameParams(width, content, modifier, enabled, shape, border, containerColor, contentColor, elevation, flags, extraFlags);
        }
    }

    private static long color(ComposableFn slot, UiComposer composer, long fallback) {
        return slot != null ? (Long) slot.invoke(composer, 0) : fallback;
    }
}
