package unnamed;

import android.view.Choreographer;
import android.view.View;

/**
 * Stand-in for a pointer input modifier element of Compose: while enabled, each touch event of the
 * view is reported to the interaction state as a press, handed to the callback, and the frame
 * callback is asked to run on the next animation frame.
 */
public final class PointerInputElement implements UiModifier {
    private final InteractionState state;
    private final PointerEventCallback callback;
    private final FrameCallback frame;
    private final boolean enabled;

    public PointerInputElement(InteractionState state, PointerEventCallback callback, FrameCallback frame, boolean enabled) {
        this.state = state;
        this.callback = callback;
        this.frame = frame;
        this.enabled = enabled;
    }

    @Override
    public void applyTo(View view) {
        if (!enabled) {
            return;
        }
        view.setOnTouchListener((v, event) -> {
            state.onTouch(event);
            boolean used = callback.onPointerEvent(event);
            Choreographer.getInstance().postFrameCallback(frame::doFrame);
            return used;
        });
    }
}
