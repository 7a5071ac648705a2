package unnamed;

import androidx.compose.foundation.interaction.PressInteraction;

/**
 * Disposable effects by kind, each returning what runs on dispose: 0 disposes an
 * EmbeddedComposeHost; 7 (a clickable's interactions) cancels the press still held and clears it.
 */
public final class DisposeLambda implements UnaryCallback {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DisposeLambda(Object first, byte kind) {
        this(first, null, kind);
    }

    public DisposeLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        return (Callback0) () -> {
            if (kind == 0) {
                ((EmbeddedComposeHost) first).dispose();
            } else {
                MutableHolder pressed = (MutableHolder) first;
                Object press = pressed.getValue();
                if (press != null) {
                    ((PressInteractions) second).tryEmit(new PressInteraction.Cancel((PressInteraction.Press) press));
                    pressed.setValue(null);
                }
            }
            return kotlin.Unit.INSTANCE;
        };
    }
}
