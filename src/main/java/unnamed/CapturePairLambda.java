/*
 * A callback whose two captured objects change meaning with its kind. Kind 1 takes a slider value,
 * stores it in the float state and applies it to the activity's window at once. Any other kind
 * treats the argument as an item collector and adds one text button per vibration option, each
 * vibrating that option's effect. Each capture is cast only inside the branch that uses it, so a
 * kind must be paired with the matching objects.
 */
package unnamed;

import android.app.Activity;
import android.os.Vibrator;

import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Kind 1: a brightness slider move sets the state and the window's brightness. Kind 2: the
 * vibration row's items, one button per option vibrating its effect.
 */
public final class CapturePairLambda implements UnaryCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public CapturePairLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 1) {
            float level = (Float) argument;
            ((FloatStateHolder) second).setFloatValue(level);
            ActivityLambda.setBrightness((Activity) first, level);
        } else {
            Vibrator vibrator = (Vibrator) second;
            ((ItemCollector) argument).items((List<?>) first, (option, composer, changed) -> {
                VibrationOption o = (VibrationOption) option;
                LayoutStatics.textButton(() -> {
                    vibrator.vibrate(o.effect);
                    return kotlin.Unit.INSTANCE;
                }, null, false, null, null, null, null,
                        new ComposableBlock(-1940339580, false, (Function2<Object, Object, Object>) (c, ch) -> ButtonLabels.label(o.label, c)), (UiComposer) composer, 0);
                return kotlin.Unit.INSTANCE;
            });
        }
        return kotlin.Unit.INSTANCE;
    }
}
