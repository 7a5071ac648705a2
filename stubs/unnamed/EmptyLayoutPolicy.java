package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

/** Stand-in for Compose's EmptyMeasurePolicy of a plain Layout: children stacked at the start. */
public final class EmptyLayoutPolicy {
    public static final MeasurePolicyRef INSTANCE = new MeasurePolicyRef(LinearLayout.VERTICAL, Gravity.START, 0f);
}
