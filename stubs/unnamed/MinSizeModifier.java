package unnamed;

import android.view.View;

/** Stand-in for Compose's UnspecifiedConstraintsElement (defaultMinSize): minimum size in dp, NaN unspecified. */
public final class MinSizeModifier implements UiModifier {
    public final float minWidth;
    public final float minHeight;

    public MinSizeModifier(float minWidth, float minHeight) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
    }

    @Override
    public void applyTo(View view) {
        if (!Float.isNaN(minWidth)) {
            view.setMinimumWidth(DensityScale.px(view, minWidth));
        }
        if (!Float.isNaN(minHeight)) {
            view.setMinimumHeight(DensityScale.px(view, minHeight));
        }
    }
}
