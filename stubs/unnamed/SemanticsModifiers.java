package unnamed;

import android.view.View;

/**
 * Compose's Modifier.semantics on views: the properties block gets the node's view as its
 * receiver; merging descendants makes the view one unit for screen readers.
 */
public final class SemanticsModifiers {
    public static UiModifier semantics(UiModifier modifier, boolean mergeDescendants, Callback1 properties) {
        return modifier.then(new UiModifier() {
            @Override
            public void applyTo(View view) {
                if (mergeDescendants) {
                    view.setScreenReaderFocusable(true);
                }
                properties.invoke(view);
            }
        });
    }
}
