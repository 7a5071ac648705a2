package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Stand-in for Compose's WrapContentElement: the view takes its content's size in the direction
 * and sits in its parent by the alignment (a layout gravity).
 */
public final class WrapContentModifier implements UiModifier {
    public final FillDirection direction;
    public final Object align;

    /**
     * Compose places the content through alignmentCallback, but this stub ignores it and turns
     * align into a layout gravity instead.
     */
    public WrapContentModifier(FillDirection direction, Callback2 alignmentCallback, Object align) {
        this.direction = direction;
        this.align = align;
    }

    @Override
    public void applyTo(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (direction != FillDirection.Vertical) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        if (direction != FillDirection.Horizontal) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        int gravity = Alignments.gravity(align);
        if (params instanceof LinearLayout.LayoutParams) {
            ((LinearLayout.LayoutParams) params).gravity = gravity;
        } else if (params instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) params).gravity = gravity;
        }
        view.setLayoutParams(params);
    }
}
