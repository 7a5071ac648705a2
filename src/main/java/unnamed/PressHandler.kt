package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Press callback for tap detection: reports the press position, waits for the
// gesture to end and then reports whether it was released or cancelled.
fun pressHandler(
    scope: CoroutineScope,
    feedback: PressFeedback,
    tracker: PressTracker
): suspend PressGestureScope.(Offset) -> Unit = { offset ->
    scope.launch { feedback.press(offset, tracker) }
    val released = tryAwaitRelease()
    scope.launch { feedback.release(released, tracker) }
}
