package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for Compose's MeasurePolicy: how a node lays out its children. Here a direction
 * (column or row), the gravity of the children and the space between them, in dp.
 */
public class LayoutPolicy {
    public final int orientation;
    public final int gravity;
    public final float spacing;

    public LayoutPolicy(int orientation, int gravity, float spacing) {
        this.orientation = orientation;
        this.gravity = gravity;
        this.spacing = spacing;
    }

    public void apply(View node) {
        if (node instanceof LinearLayout) {
            LinearLayout layout = (LinearLayout) node;
            layout.setOrientation(orientation);
            layout.setGravity(gravity);
            if (spacing > 0) {
                int px = Math.round(spacing * node.getResources().getDisplayMetrics().density);
                android.graphics.drawable.GradientDrawable divider = new android.graphics.drawable.GradientDrawable();
                divider.setSize(px, px);
                layout.setDividerDrawable(divider);
                layout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            }
        }
    }
}
