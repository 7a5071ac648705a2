package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Material3's top app bar `pointerInput(Unit) {}`: an empty handler, so presses stop at the bar. */
public final class BarPointerHandler implements PointerInputEventHandler {
    public static final BarPointerHandler INSTANCE = new BarPointerHandler();

    @Override
    public Object invoke(PointerInputScope scope, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
