package unnamed;

import android.os.VibrationEffect;
import android.os.Vibrator;

/** Kind 1: the custom pulse button vibrates a 200 ms one-shot at the slider's amplitude. */
public final class VibrateLambda implements NullaryCallback {
    public final Vibrator vibrator;
    public final FloatStateHolder amplitude;
    public final byte kind;

    public VibrateLambda(Vibrator vibrator, FloatStateHolder amplitude, byte kind) {
        this.vibrator = vibrator;
        this.amplitude = amplitude;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Amplitudes run from 1 to 255; 0 would mean no vibration at all.
        int level = Math.max(1, Math.round(amplitude.getFloatValue() * 255f));
        vibrator.vibrate(VibrationEffect.createOneShot(200L, level));
        return kotlin.Unit.INSTANCE;
    }
}
