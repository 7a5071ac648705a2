package unnamed;

import android.view.MotionEvent;

/** What a pointer input element hands each touch event of its view to; true when it used the event. */
public interface PointerEventCallback {
    boolean onPointerEvent(MotionEvent event);
}
