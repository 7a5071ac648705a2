package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for Compose's SizeElement: bounds in dp, NaN unspecified. Equal min and max fix the
 * view's size; a lone minimum becomes the view's minimum size.
 */
public final class SizeModifier implements UiModifier {
    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, boolean enforceIncoming) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** Kotlin's defaults constructor: bits 1, 2, 4, 8 leave minWidth, minHeight, maxWidth, maxHeight unspecified. */
    public SizeModifier(float minWidth, float minHeight, float maxWidth, float maxHeight, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? Float.NaN : minWidth, (defaultsMask & 2) != 0 ? Float.NaN : minHeight,
                (defaultsMask & 4) != 0 ? Float.NaN : maxWidth, (defaultsMask & 8) != 0 ? Float.NaN : maxHeight, true);
    }

    @Override
    public void applyTo(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (minWidth == maxWidth) {
            params.width = DensityScale.px(view, minWidth);
        } else if (!Float.isNaN(minWidth)) {
            view.setMinimumWidth(DensityScale.px(view, minWidth));
        }
        if (minHeight == maxHeight) {
            params.height = DensityScale.px(view, minHeight);
        } else if (!Float.isNaN(minHeight)) {
            view.setMinimumHeight(DensityScale.px(view, minHeight));
        }
        view.setLayoutParams(params);
    }
}
