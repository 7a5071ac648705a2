package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

/**
 * Stand-in for Compose's SizeElement: bounds in dp, NaN unspecified. Equal min and max fix the
 * view's size; otherwise a minimum becomes the view's minimum size and a maximum a bound that the
 * layout node holding the view keeps it within.
 */
public final class SizeModifier implements UiModifier {
    /** The maximum width and height in px of each view given a range; -1 where unbounded. */
    static final WeakHashMap<View, int[]> MAX_PX = new WeakHashMap<>();

    public final float minWidth;
    public final float minHeight;
    public final float maxWidth;
    public final float maxHeight;

    /**
     * enforceIncoming is ignored in this stub, unlike Compose, where it decides whether the
     * incoming constraints bound the size.
     */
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
        if (minWidth != maxWidth && !Float.isNaN(maxWidth) || minHeight != maxHeight && !Float.isNaN(maxHeight)) {
            MAX_PX.put(view, new int[]{Float.isNaN(maxWidth) ? -1 : DensityScale.px(view, maxWidth),
                    Float.isNaN(maxHeight) ? -1 : DensityScale.px(view, maxHeight)});
        }
        view.setLayoutParams(params);
    }

    /** Measures a child again at its maximum where its measured size went past it. */
    static void keepWithin(View child) {
        int[] max = MAX_PX.get(child);
        if (max == null) {
            return;
        }
        int width = max[0] >= 0 ? Math.min(child.getMeasuredWidth(), max[0]) : child.getMeasuredWidth();
        int height = max[1] >= 0 ? Math.min(child.getMeasuredHeight(), max[1]) : child.getMeasuredHeight();
        if (width != child.getMeasuredWidth() || height != child.getMeasuredHeight()) {
            child.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        }
    }
}
