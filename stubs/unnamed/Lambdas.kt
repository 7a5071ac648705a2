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
 * lambda's argument in [x]; s runs [body] once and, when resumed, hands its result on.
 */
abstract class StandInLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaBase(arity, completion) {
    @JvmField var x: Any? = null
    private var running = false

    protected abstract fun copy(completion: Continuation<Any?>): StandInLambda

    protected abstract suspend fun body(): Any?

    override fun q(completion: Continuation<Any?>, value: Any?): Continuation<Any?> = copy(completion).also { it.x = value }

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
 * event of the channel a, 24 is a processing queue's step for element b.
 */
class h(@JvmField val a: Any?, @JvmField val b: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    StandInLambda(2, completion) {
    constructor(a: Any?, completion: Continuation<Any?>?, kind: Byte) : this(a, null, completion, kind)

    override fun copy(completion: Continuation<Any?>) = h(a, b, completion, kind)

    override suspend fun body(): Any? = when (kind.toInt()) {
        9 -> (a as ChannelFlow).collectTo(x as ProducerScope<Any?>)
        21 -> (a as ReceiveChannel<Any?>).receive()
        else -> (a as PruningProcessingQueue).processElement(b)
    }
}

/** A suspend (scope, frame clock) block: FrameClockBlock.d(scope, clock, continuation) runs it. */
fun interface FrameClockBlock {
    fun d(scope: Any?, clock: Any?, continuation: Continuation<Any?>): Any?
}

/** Compose's recomposition runner body (kind 15): runs the block a with the scope and the frame clock b. */
class j(@JvmField val a: Any?, @JvmField val b: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = j(a, b, completion, kind)

    override suspend fun body(): Any? = suspendCoroutineUninterceptedOrReturn { (a as FrameClockBlock).d(x, b, it) }
}

/** camera-pipe's processing-queue select block (kind 7): a received element joins the queue a. */
class ReceiveSelectBlock(@JvmField val a: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) : StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = ReceiveSelectBlock(a, completion, kind)

    override suspend fun body(): Any? = (a as PruningProcessingQueue).f.addLast(x)
}

/** camera-pipe's processing-queue select block (kind 3): the running job finished, so a holds none. */
class JobDoneSelectBlock(@JvmField val a: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    StandInLambda(1, completion), (Any?) -> Any? {
    override fun copy(completion: Continuation<Any?>) = JobDoneSelectBlock(a, completion, kind)

    override suspend fun body(): Any? {
        (a as Ref.ObjectRef<Any?>).element = null
        return Unit
    }

    override fun invoke(p1: Any?): Any? = (q(p1 as Continuation<Any?>, null) as JobDoneSelectBlock).s(Unit)
}

/**
 * Compose's MutatorMutex.mutateWith as a scroll runs it: the body b runs with receiver c while the
 * mutex a is held, through CameraCoroutine kind 0 (MutatorMutex.mutate); p is the priority asked.
 */
class MutateWithBlock(@JvmField val p: MutatePriority?, @JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, completion: Continuation<Any?>?) :
    StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = MutateWithBlock(p, a, b, c, completion)

    override suspend fun body(): Any? = suspendCoroutineUninterceptedOrReturn {
        CameraCoroutine(a, { continuation -> (b as Function2<Any?, Any?, Any?>).invoke(c, continuation) }, null, 0.toByte()).invoke(x, it)
    }
}

/**
 * Bodies chosen by kind: 8 is lifecycle's repeatOnLifecycle: each time the lifecycle a reaches
 * state b the block c runs (one run at a time), it is cancelled when the lifecycle drops below b,
 * and the body ends when the lifecycle is destroyed. Any other kind is a drag node's forEachDelta:
 * each drag amount of the channel a goes to the drag scope (its argument) until the channel closes.
 */
class RepeatingBody(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = RepeatingBody(a, b, c, completion, kind)

    override suspend fun body(): Any? = if (kind.toInt() != 8) {
        for (delta in a as ReceiveChannel<Any?>) (x as DragScope).dragBy(delta as Float)
        Unit
    } else coroutineScope {
        val lifecycle = a as Lifecycle
        val state = b as Lifecycle.State
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return@coroutineScope Unit
        var launched: Job? = null
        var observer: LifecycleEventObserver? = null
        try {
            suspendCancellableCoroutine { continuation ->
                val mutex = Mutex()
                observer = LifecycleEventObserver { _, event ->
                    when (event) {
                        Lifecycle.Event.upTo(state) -> launched = launch {
                            mutex.withLock { coroutineScope { (c as suspend CoroutineScope.() -> Unit)(this) } }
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
        val collector = x as FlowCollector<Any?>
        val read = block as () -> Any?
        val applied = Channel<Unit>(Channel.CONFLATED)
        val observer: Function2<Any?, Any?, Any?> = { _, _ -> applied.trySend(Unit) }
        synchronized(k62.c) { k62.h = CollectionFunctions.plus(k62.h, observer) }
        try {
            var last = read()
            collector.emit(last)
            while (true) {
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
 * Compose foundation's magnifier effect (kind 18): keeps the animatable b animating to the latest
 * value of the derived state a.
 */
class CoroutineBlockLambda(@JvmField val a: Any?, @JvmField val b: Any?, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    StandInLambda(2, completion), BinaryCallback {
    override fun copy(completion: Continuation<Any?>) = CoroutineBlockLambda(a, b, completion, kind)

    override suspend fun body(): Any? {
        val animatable = b as AnimatableValue
        SafeFlow(SnapshotFlowBody({ (a as ReadableState).value }, null), 1.toByte()).collectLatest { animatable.animateTo(it) }
        return Unit
    }
}

/**
 * Functions chosen by kind: 10 is a bring-into-view request's cancellation handler (the request b
 * leaves the queue holder a); 29 is the drag scope of a scroll (dragBy scrolls the nested scroll
 * scope a by the scrolling logic b's offset).
 */
class g(@JvmField val a: Any?, @JvmField val b: Any?, kind: Byte) : (Throwable?) -> Unit, DragScope {
    override fun invoke(cause: Throwable?) {
        (a as BringIntoViewQueue).T.remove(b)
    }

    override fun dragBy(pixels: Float) {
        val logic = b as oz1
        (a as mz1).a(1, logic.f(logic.toOffset(pixels)))
    }
}
