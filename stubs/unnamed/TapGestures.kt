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
 * One gesture of detectTapAndPress: resets the pressScope, waits for the first down, runs
 * onPress for it (SuspendLambda body 21), then on release tells pressScope and calls onTap, on
 * cancel only tells pressScope. Jobs run in the launchScope.
 */
class TapAndPressGesture(@JvmField val launchScope: CoroutineScope?, @JvmField val onPress: af2?, @JvmField val onTap: ((Offset) -> Unit)?, @JvmField val pressScope: PressGestureScopeImpl?, completion: Continuation<Any?>?) :
    StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = TapAndPressGesture(launchScope, onPress, onTap, pressScope, completion)

    override suspend fun body(): Any? =
        suspendCoroutineUninterceptedOrReturn { gesture.startCoroutineUninterceptedOrReturn(argument as AwaitPointerEventScope, it) }

    private val gesture: suspend AwaitPointerEventScope.() -> Any? = {
        val scope = launchScope!!
        val press = pressScope!!
        scope.launch { press.reset() }
        val down = awaitFirstDown()
        down.consume()
        if (onPress != null) scope.launch(block = SuspendLambda(onPress, press, down, null, 21.toByte()) as suspend CoroutineScope.() -> Unit)
        val up = waitForUpOrCancellation()
        if (up == null) {
            scope.launch { press.cancel() }
        } else {
            up.consume()
            scope.launch { press.release() }
            onTap?.invoke(up.position)
        }
        Unit
    }
}
