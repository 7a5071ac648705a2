// Joins to Kotlin's, kotlinx.coroutines' and Compose's own classes: an extension for a member that
// the files call with an explicit continuation, which starts the real suspend call on it, or a
// small stand-in where the real class is private to its library (ProducerCoroutine, lu1).
@file:Suppress(
    "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE",
    "EXPOSED_FUNCTION_RETURN_TYPE", "UNCHECKED_CAST", "EXTENSION_SHADOWED_BY_MEMBER"
)

package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation

/** Runs the suspend [block] on the caller's continuation: its result, or COROUTINE_SUSPENDED. */
internal fun Continuation<Any?>?.call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this!!)

/**
 * kotlinx.coroutines' ProducerCoroutine: the coroutine that produces into a flow's channel. Its
 * end closes the channel (with the failure, if any); cancelling it cancels the channel.
 */
@OptIn(InternalCoroutinesApi::class)
class ProducerCoroutine(context: CoroutineContext, private val channel0: Channel<Any?>) :
    AbstractCoroutine<Unit>(context, true, true), ProducerScope<Any?>, Channel<Any?> by channel0 {
    override val channel: SendChannel<Any?> get() = this

    @Deprecated("Since 1.2.0, binary compatibility with versions <= 1.1.x", level = DeprecationLevel.HIDDEN)
    override fun cancel() = cancel(null)

    @Deprecated("Since 1.2.0, binary compatibility with versions <= 1.1.x", level = DeprecationLevel.HIDDEN)
    override fun cancel(cause: Throwable?): Boolean {
        cancel(null)
        return true
    }

    override fun cancel(cause: CancellationException?) {
        if (!isCancelled) cancelInternal(cause ?: CancellationException("Producer was cancelled"))
    }

    override fun cancelInternal(cause: Throwable) {
        val exception = cause.toCancellationException()
        channel0.cancel(exception)
        cancelCoroutine(exception)
    }

    override fun onCompleted(value: Unit) {
        channel0.close()
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        if (!channel0.close(cause) && !handled) handleCoroutineException(context, cause)
    }

    /** AbstractCoroutine.start: starts block with the receiver. */
    fun m0(start: CoroutineStart, receiver: Any?, block: Any?) = start(start, receiver as ProducerCoroutine, block as suspend ProducerCoroutine.() -> Unit)

    /** SendChannel.close. */
    fun n0(cause: Throwable?): Boolean = close(cause)
}

/** kotlinx.coroutines' Job.isCancelled, called as a function. */
fun Job.isCancelled(): Boolean = isCancelled

/** Deferred.await. */
fun Deferred<Any?>.E(continuation: Continuation<Any?>?): Any? = continuation.call { await() }

/** Kotlin's Result.Failure: a failed result holding its exception. */
class lu1(@JvmField val exception: Throwable)

/** MutableInteractionSource.emit. */
fun MutableInteractionSource.a(interaction: Interaction, continuation: Continuation<Any?>?): Any? = continuation.call { emit(interaction) }

