// Stand-ins for the objects the small pointer and animation jobs work on: a node that takes offsets
// through a channel (PointerInputJob) and a time-based animation played between two play times
// (ScrollAnimationJob).
package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.math.abs
import kotlin.math.min
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** A pointer input node of Compose foundation: J0 is the channel its offsets arrive on. */
class PointerOffsetNode {
    @JvmField val J0 = Channel<Offset>(Channel.UNLIMITED)
}

/** Sending on a channel of offsets. */
object OffsetChannels {
    /** Sends the packed offset, suspending while the channel is full. */
    @JvmStatic fun send(channel: SendChannel<Offset>, offset: Long, cont: Continuation<Any?>?): Any? = cont.call { channel.send(Offset(offset)) }
}

/** The owner of a time-based animation (Compose's seekable transition): S is its timeline. */
class TransitionOwner(frame: (Long) -> Unit) {
    @JvmField val S = Timeline(frame)

    /** Plays the animation by play time in milliseconds; playTime is where it stands. */
    class Timeline(private val frame: (Long) -> Unit) {
        @Volatile @JvmField var playTime = 0L

        /** Plays from one play time to the other, a 16 ms frame at a time, handing each time to frame. */
        fun a(from: Long, to: Long, cont: Continuation<Any?>?): Any? = cont.call {
            val length = abs(to - from)
            var elapsed = 0L
            while (true) {
                playTime = if (to >= from) from + elapsed else from - elapsed
                frame(playTime)
                if (elapsed == length) break
                delay(16)
                elapsed = min(length, elapsed + 16)
            }
            Unit
        }
    }
}
