// Stand-ins for the merged suspend-lambda classes of kotlinx.coroutines, Compose, lifecycle, camera-pipe
// (and of the app's press handler) that the files build: each is a SuspendLambdaBase whose body is ordinary
// suspend code.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.resume
import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref

/**
 * The shape the stand-in lambdas share: q copies the lambda for a completion and keeps the
 * lambda's argument in [argument]; s runs [body] once and, when resumed, hands its result on.
 */
abstract class StandInLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaBase(arity, completion) {
    @JvmField var argument: Any? = null
    private var running = false

    protected abstract fun copy(completion: Continuation<Any?>): StandInLambda

    protected abstract suspend fun body(): Any?

    override fun q(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = copy(completion).also { it.argument = value }

    override fun invoke(first: Any?, second: Any?): Any? = (q(second as Continuation<Any?>, first) as StandInLambda).s(Unit)

    override fun s(result: Any?): Any? {
        throwOnFailure(result)
        if (running) return result
        running = true
        return suspend { body() }.startCoroutineUninterceptedOrReturn(this)
    }
}

/**
 * Bodies chosen by kind: 9 is ChannelFlow's collectTo on the producer scope, 21 receives the next
 * event of the channel [first], 24 is a processing queue's step for element [second].
 */
class h(@JvmField val first: Any?, @JvmField val second: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    StandInLambda(2, completion) {
    constructor(first: Any?, completion: Continuation<Any?>?, kind: Byte) : this(first, null, completion, kind)

    override fun copy(completion: Continuation<Any?>) = h(first, second, completion, kind)

    override suspend fun body(): Any? = when (kind.toInt()) {
        9 -> (first as ChannelFlow).collectTo(argument as ProducerScope<Any?>)
        21 -> (first as ReceiveChannel<Any?>).receive()
        else -> (first as PruningProcessingQueue).processElement(second)
    }
}

/** A suspend (scope, frame clock) block: FrameClockBlock.d(scope, clock, continuation) runs it. */
fun interface FrameClockBlock {
    fun d(scope: Any?, clock: Any?, continuation: Continuation<Any?>): Any?
}

/** Compose's recomposition runner body (kind 15): runs the block with the scope and the frameClock. */
class j(@JvmField val block: Any?, @JvmField val frameClock: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = j(block, frameClock, completion, kind)

    override suspend fun body(): Any? = suspendCoroutineUninterceptedOrReturn { (block as FrameClockBlock).d(argument, frameClock, it) }
}

/** camera-pipe's processing-queue select block (kind 7): a received element joins the queue. */
class ReceiveSelectBlock(@JvmField val queue: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) : StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = ReceiveSelectBlock(queue, completion, kind)

    override suspend fun body(): Any? = (queue as PruningProcessingQueue).f.addLast(argument)
}

/** camera-pipe's processing-queue select block (kind 3): the running job finished, so runningJob holds none. */
class JobDoneSelectBlock(@JvmField val runningJob: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    StandInLambda(1, completion), (Any?) -> Any? {
    override fun copy(completion: Continuation<Any?>) = JobDoneSelectBlock(runningJob, completion, kind)

    override suspend fun body(): Any? {
        (runningJob as Ref.ObjectRef<Any?>).element = null
        return Unit
    }

    override fun invoke(p1: Any?): Any? = (q(p1 as Continuation<Any?>, null) as JobDoneSelectBlock).s(Unit)
}

/**
 * Compose's MutatorMutex.mutateWith as a scroll runs it: the block runs with the receiver while the
 * mutatorMutex is held, through CameraCoroutine kind 0 (MutatorMutex.mutate); priority is the one asked.
 */
class MutateWithBlock(@JvmField val priority: MutatePriority?, @JvmField val mutatorMutex: Any?, @JvmField val block: Any?, @JvmField val receiver: Any?, completion: Continuation<Any?>?) :
    StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = MutateWithBlock(priority, mutatorMutex, block, receiver, completion)

    override suspend fun body(): Any? = suspendCoroutineUninterceptedOrReturn {
        CameraCoroutine(mutatorMutex, { continuation -> (block as Function2<Any?, Any?, Any?>).invoke(receiver, continuation) }, null, 0.toByte()).invoke(argument, it)
    }
}

/**
 * Bodies chosen by kind: 8 is lifecycle's repeatOnLifecycle: each time the lifecycle [first] reaches
 * state [second] the block [third] runs (one run at a time), it is cancelled when the lifecycle drops below [second],
 * and the body ends when the lifecycle is destroyed. Any other kind is a drag node's forEachDelta:
 * each drag amount of the channel [first] goes to the drag scope (its argument) until the channel closes.
 */
class RepeatingBody(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = RepeatingBody(first, second, third, completion, kind)

    override suspend fun body(): Any? = if (kind.toInt() != 8) {
        for (delta in first as ReceiveChannel<Any?>) (argument as DragScope).dragBy(delta as Float)
        Unit
    } else coroutineScope {
        val lifecycle = first as Lifecycle
        val state = second as Lifecycle.State
        // Unlike lifecycle's repeatOnLifecycle, nothing here rejects INITIALIZED with
        // IllegalArgumentException, and the observer is added without first moving to the main
        // dispatcher.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@coroutineScope Unit
        var launched: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine { continuation ->
                val mutex = Mutex()
                observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.upTo(state) -> launched = launch {
                            mutex.withLock { coroutineScope { (third as suspend CoroutineScope.() -> Unit)(this) } }
                        }
                        Lifecycle.Event.downFrom(state) -> launched = launched?.let { it.cancel(); null }
                        else -> {}
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) continuation.resume(Unit)
                }
                lifecycle.addObserver(observer!!)
            }
        } finally {
            launched?.cancel()
            observer?.let { lifecycle.removeObserver(it) }
        }
        Unit
    }
}

/**
 * The app's press handler as detectTapAndPress runs it: pressHandler(Z scope, a0 feedback, b0
 * tracker) with the press scope X as receiver and the press position Y.
 */
class af2(@JvmField val Z: Any?, @JvmField val a0: Any?, @JvmField val b0: Any?, completion: Continuation<Any?>?) :
    StandInLambda(3, completion) {
    @JvmField var X: Any? = null
    @JvmField var Y: Any? = null

    override fun copy(completion: Continuation<Any?>) = af2(Z, a0, b0, completion)

    override suspend fun body(): Any? {
        pressHandler(Z as CoroutineScope, a0 as PressFeedback, b0 as PressTracker)(X as PressGestureScope, Y as Offset)
        return Unit
    }
}

/**
 * Compose's snapshotFlow body: emits the block's value, then again each time an applied snapshot
 * (an apply observer in k62) changes it.
 */
class SnapshotFlowBody(@JvmField val block: Any?, completion: Continuation<Any?>?) : StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = SnapshotFlowBody(block, completion)

    override suspend fun body(): Any? {
        val collector = argument as FlowCollector<Any?>
        val read = block as () -> Any?
        val applied = Channel<Unit>(Channel.CONFLATED)
        val observer: Function2<Any?, Any?, Any?> = { _, _ -> applied.trySend(Unit) }
        synchronized(k62.c) { k62.h = CollectionFunctions.plus(k62.h, observer) }
        try {
            var last = read()
            collector.emit(last)
            while (true) {
                // Every applied snapshot triggers a re-read here. Compose's snapshotFlow re-reads
                // only when the change touched a state the block read, and reads in a read-only
                // snapshot.
                applied.receive()
                val value = read()
                if (value != last) {
                    last = value
                    collector.emit(value)
                }
            }
        } finally {
            synchronized(k62.c) { k62.h = k62.h - observer }
        }
    }
}

/**
 * Compose foundation's magnifier effect (kind 18): keeps the animatableValue animating to the latest
 * value of the derivedState.
 */
class CoroutineBlockLambda(@JvmField val derivedState: Any?, @JvmField val animatableValue: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    StandInLambda(2, completion), BinaryCallback {
    override fun copy(completion: Continuation<Any?>) = CoroutineBlockLambda(derivedState, animatableValue, completion, kind)

    override suspend fun body(): Any? {
        val animatable = animatableValue as AnimatableValue
        SafeFlow(SnapshotFlowBody({ (derivedState as ReadableState).value }, null), 1.toByte()).collectLatest { animatable.animateTo(it) }
        return Unit
    }
}

/**
 * Functions chosen by kind: 10 is a bring-into-view request's cancellation handler (the request [second]
 * leaves the queue holder [first]); 29 is the drag scope of a scroll (dragBy scrolls the nested scroll
 * scope [first] by the scrolling logic [second]'s offset).
 */
class g(@JvmField val first: Any?, @JvmField val second: Any?, kind: Byte) : (Throwable?) -> Unit, DragScope {
    override fun invoke(cause: Throwable?) {
        (first as BringIntoViewQueue).T.remove(second)
    }

    override fun dragBy(pixels: Float) {
        val logic = second as oz1
        (first as mz1).a(1, logic.f(logic.toOffset(pixels)))
    }
}
