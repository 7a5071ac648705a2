@file:Suppress("UNCHECKED_CAST")

// Stand-ins for the pieces of Compose foundation's detectTapAndPress that StateMachineCoroutine
// body 5 works on: the pointer input scope, the tap callback and the per-gesture block.
package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation

/**
 * One gesture of detectTapAndPress: resets the press scope d, waits for the first down, runs the
 * onPress b for it (SuspendLambda body 21), then on release tells d and calls onTap c, on cancel
 * only tells d. Jobs run in the scope a.
 */
class TapAndPressGesture(@JvmField val a: CoroutineScope?, @JvmField val b: af2?, @JvmField val c: ((Offset) -> Unit)?, @JvmField val d: PressGestureScopeImpl?, completion: Continuation<Any?>?) :
    StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = TapAndPressGesture(a, b, c, d, completion)

    override suspend fun body(): Any? =
        suspendCoroutineUninterceptedOrReturn { gesture.startCoroutineUninterceptedOrReturn(x as AwaitPointerEventScope, it) }

    private val gesture: suspend AwaitPointerEventScope.() -> Any? = {
        val scope = a!!
        val press = d!!
        scope.launch { press.reset() }
        val down = awaitFirstDown()
        down.consume()
        if (b != null) scope.launch(block = SuspendLambda(b, press, down, null, 21.toByte()) as suspend CoroutineScope.() -> Unit)
        val up = waitForUpOrCancellation()
        if (up == null) {
            scope.launch { press.cancel() }
        } else {
            up.consume()
            scope.launch { press.release() }
            c?.invoke(up.position)
        }
        Unit
    }
}
