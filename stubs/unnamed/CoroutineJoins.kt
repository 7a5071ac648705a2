// The obfuscated names of Kotlin's, kotlinx.coroutines' and Compose's own classes, joined to the
// real classes: a typealias for each renamed type and an extension for each renamed member, or a
// small stand-in where the real class is private to its library (bq1, lu1). A member that the
// files call with an explicit continuation starts the real suspend call on it.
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

/** Runs the suspend [block] on the caller's continuation: its result, or COROUTINE_SUSPENDED. */
internal fun x10?.call(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this!!)

/** kotlinx.coroutines' ProducerScope: the receiver of a callbackFlow or channelFlow block. */
typealias aq1 = ProducerScope<Any?>

/**
 * kotlinx.coroutines' ProducerCoroutine: the coroutine that produces into a flow's channel. Its
 * end closes the channel (with the failure, if any); cancelling it cancels the channel.
 */
@OptIn(InternalCoroutinesApi::class)
class bq1(context: CoroutineContext, private val channel0: Channel<Any?>) :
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
    fun m0(start: j30, receiver: Any?, block: Any?) = start(start, receiver as bq1, block as suspend bq1.() -> Unit)

    /** SendChannel.close. */
    fun n0(cause: Throwable?): Boolean = close(cause)
}

/** kotlinx.coroutines' CoroutineStart. */
typealias j30 = CoroutineStart

/** kotlinx.coroutines' Job as the files hold a running job. */
typealias u50 = Job

/** Job.onJoin: the select clause of the job's completion. */
fun u50.j() = onJoin

/** kotlinx.coroutines' Job.isCancelled, called as a function. */
fun Job.isCancelled(): Boolean = isCancelled

/** kotlinx.coroutines' Deferred. */
typealias ex = Deferred<Any?>

/** Deferred.await. */
fun ex.E(continuation: x10?): Any? = continuation.call { await() }

/** kotlinx.coroutines' DisposableHandle. */
typealias r80 = DisposableHandle

/** DisposableHandle.dispose. */
fun r80.a() = dispose()

/** Kotlin's ArrayDeque: the pending elements of a processing queue. */
typealias fe = ArrayDeque<Any?>

/** Kotlin's Ref.BooleanRef: a boolean local shared with a lambda. */
typealias ls1 = Ref.BooleanRef

/** The BooleanRef's element. */
var ls1.S: Boolean
    get() = element
    set(value) {
        element = value
    }

/** Kotlin's Ref.ObjectRef: a local shared with a lambda. */
typealias ps1 = Ref.ObjectRef<Any?>

/** The ObjectRef's element. */
var ps1.S: Any?
    get() = element
    set(value) {
        element = value
    }

/** Kotlin's Result.Failure: a failed result holding its exception. */
class lu1(@JvmField val exception: Throwable)

/** kotlinx.coroutines' ChannelResult.Closed: the result of an operation on a closed channel. */
typealias ou = ChannelFailure

/** The boxed ChannelResult that a blocking send returns (the type its caller reads). */
typealias qu = ChannelOutcome

/** kotlinx.coroutines' BufferedChannel: what Channel() builds. */
typealias xj = Channel<Any?>

/** ReceiveChannel.onReceive: the select clause of the next element. */
fun xj.m() = onReceive

/** kotlinx.coroutines' ReceiveChannel. */
typealias fu = ReceiveChannel<Any?>

/** ReceiveChannel.cancel. */
fun fu.d(cause: java.util.concurrent.CancellationException?) = cancel(cause)

/** kotlinx.coroutines' MutexImpl: what Mutex() builds (locked with hb1.e). */
typealias jb1 = Mutex

/** Mutex.unlock. */
fun jb1.g(owner: Any?) = unlock(owner)

/** kotlinx.coroutines' CancellableContinuationImpl: what suspendCancellableCoroutine builds. */
typealias ps = CancellableContinuationImpl<Any?>

/** Builds the continuation in the argument order the files use: resume mode, then delegate. */
fun ps(resumeMode: Int, delegate: x10): ps = CancellableContinuationImpl(delegate, resumeMode)

/** initCancellability. */
fun ps.t() = initCancellability()

/** resume. */
fun ps.i(value: Any?) = resumeWith(Result.success(value))

/** invokeOnCancellation. */
fun ps.v(handler: (Throwable?) -> Unit) = invokeOnCancellation(handler)

/** getResult: the value, or COROUTINE_SUSPENDED while the continuation waits. */
fun ps.s(): Any? = getResult()

/** cancel. */
fun ps.p(cause: Throwable?): Boolean = cancel(cause)

/** kotlinx.coroutines' internal Symbol: the marker a select's state holds while it registers. */
typealias o02 = Symbol

/** Compose's MutatePriority. */
typealias za1 = MutatePriority

/** Compose's ScrollScope. */
typealias ty1 = ScrollScope

/** Compose's MonotonicFrameClock. */
typealias ha = MonotonicFrameClock

/** Compose's Rect. */
typealias is1 = Rect

/** Rect.intersect. */
fun is1.e(other: is1): is1 = intersect(other)

/** Compose's MutableVector. */
typealias wa1 = MutableVector<Any?>

/** The vector's backing array. */
val wa1.S: Array<Any?> get() = content

/** The vector's size. */
val wa1.U: Int get() = size

/** MutableVector.add at an index. */
fun wa1.a(index: Int, element: Any?) = add(index, element)

/** MutableVector.isNotEmpty. */
fun wa1.h(): Boolean = isNotEmpty()

/** Compose's MutableInteractionSource. */
typealias t91 = MutableInteractionSource

/** MutableInteractionSource.emit. */
fun t91.a(interaction: Interaction, continuation: x10?): Any? = continuation.call { emit(interaction) }

/** Compose's Interaction, as a focus or hover source emits it. */
typealias xo1 = Interaction

/** Compose's Interaction, as a focus or hover source emits it. */
typealias av0 = Interaction

/** kotlinx.coroutines' FlowCollector. */
typealias yg0 = FlowCollector<Any?>
