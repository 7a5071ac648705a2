package unnamed;

import android.view.View;

/** Stand-in for Compose's Density as window insets read it: pixels per dp. */
public final class DensityScale {
    /**
     * Ignores density, which Compose's Density keeps; px uses the view's own.
     */
    public DensityScale(float density) {
    }

    /** dp in whole pixels at the density of the view's display. */
    public static int px(View view, float dp) {
        return Math.round(dp * view.getResources().getDisplayMetrics().density);
    }
}
