@file:Suppress("UNCHECKED_CAST")

// Stand-in for Compose's Modifier.pointerInput on the view-based stand-in: the handler runs in a
// PointerInputScope fed with the touch events of the node's view.
package unnamed

import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import java.util.WeakHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/** Compose's Modifier.pointerInput. */
object PointerInputs {
    /** The pointer inputs running on each view. */
    private val inputs = WeakHashMap<View, MutableList<ViewPointerInput>>()

    /**
     * Modifier.pointerInput(key, handler): handler (a PointerInputEventHandler, or a suspend
     * PointerInputScope block) runs on the touches of the view, from the start again when key changes.
     */
    @JvmStatic
    fun pointerInput(modifier: UiModifier, key: Any?, handler: Any?): UiModifier = modifier.then(object : UiModifier {
        override fun applyTo(view: View) {
            val list = inputs.getOrPut(view) {
                view.setOnTouchListener { _, event -> inputs[view]!!.fold(false) { used, input -> input.dispatch(event) || used } }
                view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                    override fun onViewAttachedToWindow(v: View) {}
                    override fun onViewDetachedFromWindow(v: View) = inputs[v]!!.forEach { it.reset() }
                })
                ArrayList()
            }
            // Two pointerInput modifiers on one view whose handlers share a class share one input
            // here. In Compose, each modifier gets its own node.
            val input = list.firstOrNull { it.handler?.javaClass == handler?.javaClass }
            if (input == null) list.add(ViewPointerInput(view, key, handler))
            else input.update(key, handler)
        }
    })
}

/**
 * A PointerInputScope over a view: each touch event becomes a PointerEvent handed to the handler's
 * waiting awaitPointerEvent calls pass by pass (Initial, Main, Final). The handler starts on the
 * first touch, in the scope of the view's ComposeHostView, and resumes at once on each event.
 */
private class ViewPointerInput(private val view: View, private var key: Any?, var handler: Any?) :
    PointerInputScope, Density by Density(view.resources.displayMetrics.density, view.resources.configuration.fontScale) {
    /**
     * The density and font scale are read once, when this input is made. Compose's pointer input
     * scope reads its node's current density instead.
     */
    private var job: Job? = null
    private val waiting = ArrayList<Pair<PointerEventPass, CancellableContinuation<PointerEvent>>>()
    private val previous = HashMap<Int, PointerInputChange>()
    private var currentEvent = PointerEvent(emptyList())

    override val size: IntSize get() = IntSize(view.width, view.height)

    override val viewConfiguration = object : ViewConfiguration {
        override val longPressTimeoutMillis = android.view.ViewConfiguration.getLongPressTimeout().toLong()
        override val doubleTapTimeoutMillis = android.view.ViewConfiguration.getDoubleTapTimeout().toLong()
        override val doubleTapMinTimeMillis = 40L
        override val touchSlop = android.view.ViewConfiguration.get(view.context).scaledTouchSlop.toFloat()
    }

    /** Takes the handler of a later composition; a new key starts it again on the next touch. */
    fun update(newKey: Any?, newHandler: Any?) {
        handler = newHandler
        if (newKey != key) {
            key = newKey
            reset()
        }
    }

    fun reset() {
        job?.cancel()
        job = null
        waiting.clear()
        previous.clear()
    }

    fun dispatch(motion: MotionEvent): Boolean {
        if (job == null) {
            val host = generateSequence<Any>(view) { (it as? View)?.parent }.filterIsInstance<ComposeHostView>().first()
            val block = handler
            job = host.scope().launch(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) {
                if (block is PointerInputEventHandler) with(block) { invoke() }
                else (block as suspend PointerInputScope.() -> Unit)(this@ViewPointerInput)
            }
        }
        val action = motion.actionMasked
        val changes = (0 until motion.pointerCount).map { index ->
            val id = motion.getPointerId(index)
            val up = action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL ||
                (action == MotionEvent.ACTION_POINTER_UP && index == motion.actionIndex)
            val last = previous[id]
            PointerInputChange(
                PointerId(id.toLong()), motion.eventTime, Offset(motion.getX(index), motion.getY(index)), !up,
                last?.uptimeMillis ?: motion.eventTime, last?.position ?: Offset(motion.getX(index), motion.getY(index)),
                last?.pressed ?: false, action == MotionEvent.ACTION_CANCEL
            ).also { if (up) previous.remove(id) else previous[id] = it }
        }
        val event = PointerEvent(changes)
        currentEvent = event
        for (pass in PointerEventPass.entries) {
            val ready = waiting.filter { it.first == pass }
            waiting.removeAll(ready)
            ready.forEach { it.second.resume(event) }
        }
        return true
    }

    /** The scope the handler's awaitPointerEventScope blocks run in. */
    private val events = object : AwaitPointerEventScope, Density by this {
        override val size get() = this@ViewPointerInput.size
        override val viewConfiguration get() = this@ViewPointerInput.viewConfiguration
        override val currentEvent get() = this@ViewPointerInput.currentEvent

        override suspend fun awaitPointerEvent(pass: PointerEventPass): PointerEvent =
            suspendCancellableCoroutine { waiting.add(pass to it) }
    }

    /** Runs block as its own restricted coroutine (with the empty context it requires), resuming the caller with its end. */
    override suspend fun <R> awaitPointerEventScope(block: suspend AwaitPointerEventScope.() -> R): R =
        suspendCancellableCoroutine { caller ->
            block.startCoroutine(events, Continuation(EmptyCoroutineContext) { caller.resumeWith(it) })
        }
}
