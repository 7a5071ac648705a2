// Stand-ins for kotlinx.coroutines' flow classes as the files use them: the flows collect with an
// explicit continuation (a) and are real kotlinx Flows too; the collectors are real FlowCollectors.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/** kotlinx.coroutines' Flow as the renamed flows implement it: a collects into the collector. */
interface CollectableFlow : Flow<Any?> {
    fun a(collector: FlowCollector<Any?>?, continuation: Continuation<Any?>?): Any?

    override suspend fun collect(collector: FlowCollector<Any?>) {
        suspendCoroutineUninterceptedOrReturn<Any?> { a(collector, it) }
    }
}

/** A flow that dropWhile reads from. */
interface UpstreamFlow : CollectableFlow

/** kotlinx.coroutines' SafeFlow (the flow { } builder): collecting runs the block on the collector. */
class SafeFlow(@JvmField val block: Any?, kind: Byte) : CollectableFlow {
    /**
     * The block gets the collector itself. kotlinx's SafeFlow wraps it in a SafeCollector, which
     * rejects emits from another coroutine context.
     */
    override fun a(collector: FlowCollector<Any?>?, continuation: Continuation<Any?>?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(collector, continuation)
}

/**
 * kotlinx.coroutines' ChannelFlow: S is its context, T the channel capacity, U the overflow policy.
 * Collecting runs SuspendLambda body 5 in a coroutineScope, which starts a producer on collectTo.
 */
abstract class ChannelFlow(@JvmField val S: CoroutineContext, @JvmField val T: Int, @JvmField val U: BufferOverflow) : CollectableFlow {
    /** Runs the flow's producer block in the producer scope. */
    abstract suspend fun collectTo(scope: ProducerScope<Any?>)

    override fun a(collector: FlowCollector<Any?>?, continuation: Continuation<Any?>?): Any? =
        CoroutineScopes.coroutineScope(SuspendLambda(collector, this, null, 5.toByte()), continuation)
}

/** kotlinx.coroutines' CallbackFlowBuilder: callbackFlow(block), whose block must end in awaitClose. */
class CallbackFlowBuilder(
    private val block: Any?,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    overflow: BufferOverflow = BufferOverflow.SUSPEND,
) : ChannelFlow(context, capacity, overflow) {
    override suspend fun collectTo(scope: ProducerScope<Any?>) {
        (block as suspend ProducerScope<Any?>.() -> Unit)(scope)
        check(scope.isClosedForSend) {
            "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                "See callbackFlow API documentation for the details."
        }
    }
}

/** camera-pipe's holder of a camera callback flow V. */
class CameraCallbackFlowHolder(@JvmField val V: ChannelFlow)

/** The action of Flow.catch: d(collector, cause, continuation) runs it. */
abstract class CatchAction(completion: Continuation<Any?>?) : SuspendLambdaBase(3, completion) {
    abstract fun d(collector: FlowCollector<Any?>?, cause: Throwable, continuation: Continuation<Any?>): Any?
}

/** The predicate of Flow.dropWhile: a suspend (value) -> Boolean. */
abstract class DropWhilePredicate(completion: Continuation<Any?>?) : SuspendLambdaBase(2, completion)

/**
 * The continuation frame of CollectingFlow body 0 (Flow.catch): V the resumed result, W the label
 * (its top bit marks a resumed frame), Y the saved collector, Z a saved flag.
 */
class CollectingFlowFrame(@JvmField val owner: CollectingFlow, completion: Continuation<Any?>?) :
    kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var V: Any? = null
    @JvmField var W: Int = 0
    @JvmField var Y: FlowCollector<Any?>? = null
    @JvmField var Z: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        V = result.value
        W = W or Int.MIN_VALUE
        return owner.a(null, this)
    }
}

/**
 * Collectors chosen by kind: 0 tells the listener [second] when the camera id [first] comes up, 3 emits each value mapped
 * by the suspend lambda [second] into collector [first], 6 launches EachValueAction [first]'s action on each value in the scope [second].
 */
class EmittingCollector(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind.toInt()) {
            0 -> if (value == first) (second as CameraIdListener?)?.onCameraId(value)
            3 -> (first as FlowCollector<Any?>).emit((second as suspend (Any?) -> Any?)(value))
            else -> (second as CoroutineScope).launch { (first as EachValueAction).onValue(value) }
        }
    }
}

/**
 * Collectors chosen by kind: 0 sends each value of the watched owner [second] into the producer [first] unless
 * the state [third] is false; 1 is dropWhile's: values are dropped while the predicate [third] holds, and once
 * it fails (flag [first]) all are emitted into collector [second].
 */
class ForwardingCollector(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind.toInt() == 0) {
            if ((third as FlagState?)?.getValue() != false) (first as ProducerScope<Any?>).send(value)
            return
        }
        val matched = first as Ref.BooleanRef
        if (matched.element || !((third as suspend (Any?) -> Any?)(value) as Boolean)) {
            matched.element = true
            (second as FlowCollector<Any?>).emit(value)
        }
    }
}

/** The block of a snapshotFlow: reads the current value of the owner (kind 1). */
class OwnerValueBlock(@JvmField val owner: Any?, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = (owner as WatchedValue).getValue()
}

/** The block of a snapshotFlow: reads the current value of the state (kind 2). */
class StateValueBlock(@JvmField val state: Any?, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = (state as WatchedState).getValue()
}

/** A value the files watch through a snapshotFlow. */
class WatchedValue(value: Any?) : MutableValueState(value)

/** A state the files read in a snapshotFlow or check before forwarding. */
class FlagState(value: Any?) : MutableValueState(value)

/** A state the files watch through a snapshotFlow. */
class WatchedState(value: Any?) : MutableValueState(value)

/** What EmittingCollector kind 6 does with each value. */
interface EachValueAction {
    suspend fun onValue(value: Any?)
}

/** What EmittingCollector kind 0 tells when its camera id comes up. */
fun interface CameraIdListener {
    fun onCameraId(cameraId: Any?)
}

/** kotlinx.coroutines' BufferedChannel iterator: b waits for the next element, c takes it. */
class ChannelElementIterator(channel: Channel<Any?>) {
    private val iterator: ChannelIterator<Any?> = channel.iterator()

    /** hasNext. */
    fun b(continuation: Continuation<Any?>?): Any? = continuation.call { iterator.hasNext() }

    /** next. */
    fun c(): Any? = iterator.next()
}
