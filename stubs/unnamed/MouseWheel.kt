// Stand-ins for Compose foundation's MouseWheelScrollingLogic pieces that StateMachineCoroutine
// body 6 works on: the scrolling state with its event channel and velocity trackers, and a scroll
// delta sample.
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import kotlinx.coroutines.channels.Channel

/** ScrollingLogic's Float.reverseIfNeeded. */
fun oz1.e(delta: Float): Float = if (reverse) -delta else delta

/** ScrollingLogic's Float.toOffset. */
fun oz1.i(delta: Float): Long = toOffset(delta)

/** ScrollingLogic's Offset.toFloat. */
fun oz1.h(offset: Long): Float = j(offset)

/**
 * Compose's MouseWheelScrollDelta: the packed offset a, its time b in milliseconds, and whether it
 * is applied at once and ends the scroll (c).
 */
class ui2(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Boolean) {
    /** Two deltas added up: the offsets summed, the later time, immediate if either is. */
    fun a(other: ui2): ui2 = ui2((Offset(a) + Offset(other.a)).packedValue, maxOf(b, other.b), c || other.c)
}

/**
 * Compose's MouseWheelScrollingLogic: a is the scrolling logic, e the velocity trackers (x in T, y in
 * U), f the channel of waiting scroll deltas.
 */
class MouseWheelScrollingLogic(@JvmField val a: oz1) {
    @JvmField val e = Trackers(VelocityTracker1D(true), VelocityTracker1D(true))
    @JvmField val f = Channel<Any?>(Channel.UNLIMITED)

    /** The MouseWheelVelocityTracker's two axes. */
    class Trackers(@JvmField val T: VelocityTracker1D, @JvmField val U: VelocityTracker1D)

    companion object {
        /** The next waiting delta, or null when none waits. */
        @JvmStatic fun e(channel: Channel<Any?>): ui2? = channel.tryReceive().getOrNull() as ui2?
    }
}
