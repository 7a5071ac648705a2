package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

/** Compose's columnMeasurePolicy: a column with the arrangement's spacing. */
public final class ColumnPolicies {
    public static LayoutPolicy columnPolicy(SpacedArrangement arrangement, UiComposer composer, int changed) {
        return new LayoutPolicy(LinearLayout.VERTICAL, Gravity.START, arrangement.spacing);
    }
}
