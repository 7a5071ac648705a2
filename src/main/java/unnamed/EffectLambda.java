package unnamed;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Disposable effects by kind: 2 hands the window's brightness back to the system when the
 * Actuators screen leaves; 12 keeps a ContentHolder active while it is in the composition.
 * Each returns what runs on dispose.
 */
public final class EffectLambda implements Callback1 {
    public final Object target;
    public final byte kind;

    public EffectLambda(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        if (kind == 2) {
            return (Callback0) () -> {
                ActivityLambda.setBrightness((Activity) target, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
                return kotlin.Unit.INSTANCE;
            };
        }
        ContentHolder holder = (ContentHolder) target;
        holder.active = true;
        return (Callback0) () -> {
            holder.active = false;
            return kotlin.Unit.INSTANCE;
        };
    }
}
