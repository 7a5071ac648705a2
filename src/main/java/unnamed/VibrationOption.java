package unnamed;

import android.os.VibrationEffect;

/** A vibration the Actuators screen offers: its button label and effect. */
public final class VibrationOption {
    public final String label;
    public final VibrationEffect effect;

    public VibrationOption(String label, VibrationEffect effect) {
        this.label = label;
        this.effect = effect;
    }
}
