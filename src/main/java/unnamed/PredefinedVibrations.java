/*
 * Gives the four platform predefined vibration effects as factory methods, each returning
 * VibrationEffect.createPredefined for its constant. That call exists only from API 29, so callers
 * must run on that level or above.
 */
package unnamed;

import android.os.VibrationEffect;

/** The platform's predefined vibration effects (API 29 and up). */
public final class PredefinedVibrations {
    public static VibrationEffect click() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK);
    }

    public static VibrationEffect doubleClick() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_DOUBLE_CLICK);
    }

    public static VibrationEffect heavyClick() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_HEAVY_CLICK);
    }

    public static VibrationEffect tick() {
        return VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK);
    }
}
