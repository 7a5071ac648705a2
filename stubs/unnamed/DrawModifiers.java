package unnamed;

import android.view.View;

/**
 * Compose's Modifier.drawBehind on views: the draw scope is the node's view, and a block draws
 * behind the content by setting the view's background.
 */
public final class DrawModifiers {
    public static UiModifier drawBehind(UiModifier modifier, Callback1 onDraw) {
        return modifier.then(new UiModifier() {
            @Override
            public void applyTo(View view) {
                // Runs once per apply, not on each draw.
                onDraw.invoke(view);
            }
        });
    }
}
