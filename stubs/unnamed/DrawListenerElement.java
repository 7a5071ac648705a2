package unnamed;

import android.view.View;

import java.util.WeakHashMap;

/** Stand-in for a draw-observing modifier element: onDraw gets the view each time it is drawn. */
public final class DrawListenerElement implements UiModifier {
    private static final WeakHashMap<View, Callback1[]> LISTENERS = new WeakHashMap<>();

    public final Callback1 onDraw;

    public DrawListenerElement(Callback1 onDraw) {
        this.onDraw = onDraw;
    }

    @Override
    public void applyTo(View view) {
        Callback1[] current = LISTENERS.get(view);
        if (current == null) {
            Callback1[] holder = {onDraw};
            LISTENERS.put(view, holder);
            // Fires on every draw of the view's whole tree.
            view.getViewTreeObserver().addOnDrawListener(() -> holder[0].invoke(view));
        } else {
            current[0] = onDraw;
        }
    }
}
