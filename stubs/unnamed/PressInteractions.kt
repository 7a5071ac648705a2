// Stand-ins for the press tracking of Compose foundation's clickable: the interaction source that
// reports presses, the holder of the current press, and the pointer input handler that detects taps
// and runs pressHandler (PressHandler.kt) for each press.
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Reports a press gesture: the press at an offset, then the release or cancel of that press. */
interface PressFeedback {
    suspend fun press(offset: Offset, tracker: PressTracker)

    suspend fun release(released: Boolean, tracker: PressTracker)
}

/** The press now reported (clickable's pressInteraction), kept in a composition state. */
class PressTracker(private val holder: MutableHolder) {
    var press: PressInteraction.Press?
        get() = holder.value as PressInteraction.Press?
        set(value) {
            holder.value = value
        }
}

/** Compose's MutableInteractionSource of a clickable element, which reports its presses. */
class PressInteractions : MutableInteractionSource by MutableInteractionSource(), PressFeedback {
    /**
     * The press is emitted at once here. Compose's clickable first waits a short delay when inside
     * a scrollable container.
     */
    override suspend fun press(offset: Offset, tracker: PressTracker) {
        val press = PressInteraction.Press(offset)
        emit(press)
        tracker.press = press
    }

    override suspend fun release(released: Boolean, tracker: PressTracker) {
        val press = tracker.press ?: return
        emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
        tracker.press = null
    }
}

/**
 * The pointer input of a clickable element: detects taps, reports each press through the
 * interactions into the pressed holder (in the composition's scope), and runs the current
 * PressHandler (in the handler holder) on a tap.
 */
class PressPointerHandler(
    private val scope: ScopeHandle,
    private val pressed: MutableHolder,
    private val interactions: PressInteractions,
    private val handler: MutableHolder
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = pressHandler(scope.coroutineScope, interactions, PressTracker(pressed)),
            onTap = { (handler.value as PressHandler).onTap() }
        )
    }
}
