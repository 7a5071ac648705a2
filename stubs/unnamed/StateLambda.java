package unnamed;

import android.view.View;

import kotlin.Unit;

/** The top app bar's drawBehind block (kind 21): draws the animated container colour behind the bar. */
public final class StateLambda implements Callback1 {
    public final StateValue state;

    public StateLambda(StateValue state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke(Object drawScope) {
        long color = ((ColorValue) state.getValue()).value;
        if (color != 0) {
            ((View) drawScope).setBackgroundColor((int) color);
        }
        return Unit.INSTANCE;
    }
}
