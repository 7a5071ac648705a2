package unnamed;

import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for Compose's FocusOwnerImpl on views: Android focus search from the focused view of the host. */
public final class FocusHandlerImpl implements FocusHandler {
    private static final int[] ANDROID_DIRECTIONS = {View.FOCUS_FORWARD, View.FOCUS_BACKWARD, View.FOCUS_LEFT,
            View.FOCUS_RIGHT, View.FOCUS_UP, View.FOCUS_DOWN};

    public final View view;

    public FocusHandlerImpl(View view) {
        this.view = view;
    }

    /** force is Compose's flag for taking focus from a node that refuses to give it up; views have none. */
    @Override
    public boolean moveFocus(int direction, boolean force) {
        // Enter and Exit always give false here, unlike Compose's focus search.
        if (direction < 1 || direction > ANDROID_DIRECTIONS.length) {
            return false;
        }
        int androidDirection = ANDROID_DIRECTIONS[direction - 1];
        View next = FocusFinder.getInstance().findNextFocus((ViewGroup) view, view.findFocus(), androidDirection);
        return next != null && next.requestFocus(androidDirection);
    }
}
