package unnamed;

import android.view.View;
import android.view.ViewGroup;

/** Stand-in for Compose's FillElement (fillMaxWidth/Height/Size): the view matches its parent. */
public final class FillModifier implements UiModifier {
    public final FillDirection direction;

    public FillModifier(FillDirection direction) {
        this.direction = direction;
    }

    @Override
    public void applyTo(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Always fills the whole parent; Compose's FillElement also takes a fraction of it.
        if (direction != FillDirection.Vertical) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        if (direction != FillDirection.Horizontal) {
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        view.setLayoutParams(params);
    }
}
