package unnamed;

import android.graphics.Insets;
import android.view.View;

/**
 * Stand-in for Compose's InsetsPaddingModifierElement (windowInsetsPadding): the view is padded
 * by the window's insets of the spec's types, on the spec's sides, whenever insets are applied.
 */
public final class InsetsHolder implements UiModifier {
    public final WindowInsetsSpec insets;

    public InsetsHolder(WindowInsetsSpec insets) {
        this.insets = insets;
    }

    @Override
    public void applyTo(View view) {
        view.setOnApplyWindowInsetsListener((v, windowInsets) -> {
            Insets i = windowInsets.getInsets(insets.types);
            WindowInsetsSidesWrapper only = new WindowInsetsSidesWrapper(new InsetsProvider(i.left, i.top, i.right, i.bottom), insets.sides);
            DensityScale density = new DensityScale(v.getResources().getDisplayMetrics().density);
            LayoutDir direction = v.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? LayoutDir.Rtl : LayoutDir.Ltr;
            v.setPadding(only.getLeft(density, direction), only.getTop(density), only.getRight(density, direction), only.getBottom(density));
            // The insets reach children unconsumed here; Compose's windowInsetsPadding consumes
            // them.
            return windowInsets;
        });
        view.requestApplyInsets();
    }
}
