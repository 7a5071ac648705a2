// Stand-ins for the gesture pieces of AndroidUtils.ObserveStateContent (a draggable component like
// Material's Slider): its interaction source, its state, and the press, drag and end lambdas of
// its pointer input and draggable modifiers.
package unnamed

import android.view.MotionEvent
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation

/** Compose's MutableInteractionSource of a component; onTouch reports a view's touches as presses. */
class InteractionState : MutableInteractionSource by MutableInteractionSource() {
    private var press: PressInteraction.Press? = null

    /** A down starts a press, an up releases it and a cancel cancels it. */
    fun onTouch(event: MotionEvent) {
        val current = press
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> PressInteraction.Press(Offset(event.x, event.y)).also { press = it; tryEmit(it) }
            MotionEvent.ACTION_UP -> if (current != null) tryEmit(PressInteraction.Release(current)).also { press = null }
            MotionEvent.ACTION_CANCEL -> if (current != null) tryEmit(PressInteraction.Cancel(current)).also { press = null }
        }
    }
}

/**
 * The state of a draggable component (Material's SliderState): whether it takes gestures, its
 * interaction source, and the drag in progress; each drag amount goes to onDrag.
 */
class GestureState(@JvmField val interactionSource: InteractionState, val isEnabled: Boolean, private val onDrag: (Float) -> Unit) {
    /** Where the current press or drag started, or null when none is in progress. */
    @Volatile var start: Offset? = null

    fun press(offset: Offset) {
        start = offset
    }

    fun drag(delta: Float) = onDrag(delta)

    fun end() {
        start = null
    }
}

/** The pointer input block (kind 0): a press starts a gesture at its position, a tap ends it. */
class GestureStartLambda(@JvmField val state: GestureState, completion: Continuation<Any?>?, @JvmField val kind: Byte) : StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = GestureStartLambda(state, completion, kind)

    override suspend fun body(): Any? = (argument as PointerInputScope).detectTapGestures(
        onPress = { state.press(it) },
        onTap = { state.end() }
    )
}

/** The draggable's delta block: hands each drag amount (its argument) to the state. */
class GestureDeltaLambda(@JvmField val state: GestureState, completion: Continuation<Any?>?) : StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = GestureDeltaLambda(state, completion)

    override suspend fun body(): Any? = state.drag(argument as Float)
}

/** The draggable's onDragStopped (kind 0): the gesture ends, whatever its velocity (the argument). */
class GestureEndLambda(@JvmField val state: GestureState, completion: Continuation<Any?>?, @JvmField val kind: Byte) : StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = GestureEndLambda(state, completion, kind)

    override suspend fun body(): Any? = state.end()
}

/** The draggable's canDrag (kind 2): drags are taken while the state is enabled. */
class GestureEnabledLambda(@JvmField val state: GestureState, kind: Byte) : () -> Boolean {
    override fun invoke(): Boolean = state.isEnabled
}

/**
 * Modifier.draggable's pointer input: each horizontal drag's deltas go to onDelta, its end to
 * onStopped, both suspend blocks taking the value.
 */
fun draggable(onDelta: GestureDeltaLambda, onStopped: GestureEndLambda): suspend PointerInputScope.() -> Unit = {
    kotlinx.coroutines.coroutineScope {
        // A cancelled drag never calls onStopped here, and a finished one passes velocity 0.
        // Compose's draggable stops on cancel too and passes the release velocity.
        detectHorizontalDragGestures(
            onDragEnd = { launch(start = CoroutineStart.UNDISPATCHED) { (onStopped as suspend (Float) -> Unit)(0f) } },
            onHorizontalDrag = { _, delta -> launch(start = CoroutineStart.UNDISPATCHED) { (onDelta as suspend (Float) -> Unit)(delta) } })
    }
}
