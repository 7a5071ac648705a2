package unnamed;

import android.widget.LinearLayout;

/** Compose's Box measure policy (maybeCachedBoxMeasurePolicy): children placed by the alignment. */
public final class BoxLayouts {
    public static LayoutPolicy measurePolicy(BiasAlignment2D alignment, boolean propagateMinConstraints) {
        return new LayoutPolicy(LinearLayout.VERTICAL, Alignments.gravity(alignment), 0f);
    }
}
