// Stand-ins for Compose foundation's scrolling, press and bring-into-view pieces that the suspend
// lambdas work on.
@file:Suppress("EXPOSED_PARAMETER_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.GestureCancellationException
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.Density
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.sync.Mutex
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect

/**
 * Compose's DefaultScrollableState: b is the ScrollScope that hands deltas to onDelta, c the
 * MutatorMutex a scroll holds, d whether a scroll is in progress.
 */
class DefaultScrollableState(onDelta: (Float) -> Float, @JvmField val c: MutatorMutex) {
    @JvmField val b: ScrollScope = object : ScrollScope {
        override fun scrollBy(pixels: Float): Float = onDelta(pixels)
    }
    @JvmField val d = MutableValueState(false)
}

/** Compose's NestedScrollScope: a(source, offset) scrolls by the packed offset, returning what was used. */
fun interface mz1 {
    fun a(source: Int, offset: Long): Long
}

/**
 * Compose's ScrollingLogic along one orientation: k is the ScrollScope of the running scroll, l the
 * nested scroll scope that scrolls through it; f reverses a packed offset when the direction is
 * reversed, j reads the amount along the orientation, toOffset packs an amount.
 */
class oz1(@JvmField val vertical: Boolean, @JvmField val reverse: Boolean) {
    @JvmField var k: ScrollScope? = null
    @JvmField val l: mz1 = mz1 { _, offset -> toOffset(k!!.scrollBy(j(offset))) }

    fun f(offset: Long): Long = if (reverse) Offset(offset).unaryMinus().packedValue else offset

    fun j(offset: Long): Float = if (vertical) Offset(offset).y else Offset(offset).x

    fun toOffset(amount: Float): Long = (if (vertical) Offset(0f, amount) else Offset(amount, 0f)).packedValue
}

/**
 * Compose foundation's PressGestureScopeImpl: the scope of one press. reset waits until the
 * previous press has ended; release or cancel ends the press, which tryAwaitRelease waits for.
 */
class PressGestureScopeImpl(density: Density) : PressGestureScope, Density by density {
    private var released = false
    private var cancelled = false
    private val mutex = Mutex()

    fun cancel() {
        cancelled = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun release() {
        released = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun reset() {
        mutex.lock()
        released = false
        cancelled = false
    }

    override suspend fun awaitRelease() {
        if (!tryAwaitRelease()) throw GestureCancellationException("The press gesture was canceled.")
    }

    override suspend fun tryAwaitRelease(): Boolean {
        if (!released && !cancelled) {
            mutex.lock()
            mutex.unlock()
        }
        return released
    }
}

/** Compose's BringIntoViewResponderNode: g0 is the scroll container it asks. */
class BringIntoViewResponderNode(@JvmField val g0: ContentInViewNode)

/** Compose's LayoutCoordinates of a child: boundsInContainer() is its bounds in the container, or null once detached. */
fun interface ChildLayoutCoordinates {
    fun boundsInContainer(): Rect?
}

/**
 * The current bounds of a bring-into-view request: the bounds the boundsProvider gives inside the
 * child's coordinates (the whole child without one), in the container's coordinates; null when detached.
 */
class BringIntoViewBounds(responder: BringIntoViewResponderNode, @JvmField val coordinates: ChildLayoutCoordinates?, @JvmField val boundsProvider: (() -> Any?)?) {
    fun a(): Rect? {
        val child = coordinates?.boundsInContainer() ?: return null
        val local = boundsProvider?.invoke() as Rect? ?: return child
        return local.translate(child.topLeft)
    }
}

/** Compose's bring-into-view Request: a gives the bounds, b resumes the caller. */
class BringIntoViewRequest(@JvmField val a: BringIntoViewBounds, @JvmField val b: CancellableContinuationImpl<Any?>)

/** Compose's BringIntoViewRequestPriorityQueue: T holds the waiting requests, innermost last. */
class BringIntoViewQueue {
    @JvmField val T: MutableVector<Any?> = mutableVectorOf()
}

/**
 * Compose's ContentInViewNode: the scroll container. viewport is the visible area; l0 holds the
 * waiting requests; o0 says whether a scroll to them runs; Q0 scrolls to each in turn through
 * scrollBy and resumes it.
 */
class ContentInViewNode(@JvmField var viewport: Rect, private val scrollBy: (Float, Float) -> Unit) {
    @JvmField val l0 = BringIntoViewQueue()
    @JvmField var o0 = false

    /** Scrolls each waiting request into view, the outermost first, and resumes its caller. */
    fun Q0(startTime: Long) {
        o0 = true
        val queue = l0.T
        while (queue.isNotEmpty()) {
            val request = queue.removeAt(0) as BringIntoViewRequest
            val bounds = request.a.a()
            if (bounds != null && !P0(this, bounds, 0L, 0L, 3)) {
                // Bounds overflowing both edges scroll to their start here; Compose's default spec
                // leaves them in place.
                val dx = delta(bounds.left, bounds.right, viewport.left, viewport.right)
                val dy = delta(bounds.top, bounds.bottom, viewport.top, viewport.bottom)
                // Jumps at once, unlike Compose, which animates the scroll over frames.
                viewport = viewport.translate(dx, dy)
                scrollBy(dx, dy)
            }
            request.b.resume(Unit)
        }
        o0 = false
    }

    private fun delta(start: Float, end: Float, viewStart: Float, viewEnd: Float): Float = when {
        start < viewStart -> start - viewStart
        end > viewEnd -> minOf(end - viewEnd, start - viewStart)
        else -> 0f
    }

    companion object {
        /** isMaxVisible$default: whether the bounds lie inside the viewport (of the given size unless mask bit 0). */
        @JvmStatic
        fun P0(container: ContentInViewNode, bounds: Rect, size: Long, unused: Long, mask: Int): Boolean {
            val view = container.viewport
            val right = if (mask and 1 != 0) view.right else view.left + Offset(size).x
            val bottom = if (mask and 1 != 0) view.bottom else view.top + Offset(size).y
            return bounds.left >= view.left && bounds.top >= view.top && bounds.right <= right && bounds.bottom <= bottom
        }
    }
}
