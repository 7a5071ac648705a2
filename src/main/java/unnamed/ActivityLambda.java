package unnamed;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/** Kind 0: the brightness button hands the window's brightness back to the system. */
public final class ActivityLambda implements NullaryCallback {
    public final Activity activity;
    public final byte kind;

    public ActivityLambda(Activity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        setBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
        return kotlin.Unit.INSTANCE;
    }

    /** Sets the window's screenBrightness (a negative value follows the system). */
    static void setBrightness(Activity activity, float brightness) {
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.screenBrightness = brightness;
            window.setAttributes(attributes);
        }
    }
}
