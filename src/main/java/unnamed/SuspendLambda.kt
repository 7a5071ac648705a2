/*
 * Packs twenty-three separate coroutine bodies into one resumable class, with caseIndex choosing
 * the body and first, second and third carrying its inputs. A caller reaches a body through
 * invoke, which asks q for a fresh instance bound to the caller's continuation, copies the
 * captured values into it and, for many cases, puts the invoke argument into first or second, then
 * starts it with s(Unit). Values that a body needs after a suspension are written into first and
 * second before the suspending call, so the resumed pass of s can read them back. Body 8 builds a
 * body-7 instance itself and hands it to MutateWithBlock, so one body can run another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.hardware.Sensor
import android.util.Log
import java.util.Objects
import java.util.concurrent.CancellationException
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.sync.Mutex

/**
 * Several suspend lambda bodies in one class: [caseIndex] picks the body, and [first],
 * [second] and [third] hold the values that body works on.
 */
class SuspendLambda : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Set to true ahead of a body's suspending call and never set back, so a second s call on the
     * same instance takes the resume branch and skips the setup, which would otherwise repeat side
     * effects such as registering a listener, calling opener.z or setting the busy flag.
     */
    var started = false
    /**
     * Selects the body in both q and s; q keeps it for 0 to 21 and gives 22 to every other value,
     * while s sends every value outside 0 to 21 to its final branch, so 22 and, for example, 40
     * reach the same body.
     */
    val caseIndex: Byte
    /**
     * Holds a captured value or, for bodies 1, 5, 6, 7, 13 and 15 to 19, the invoke argument
     * placed by q; bodies 12, 14, 20 and the final one overwrite it with the channel, ObjectRef or
     * Mutex they need after resuming, and bodies 5, 6 and 19 set it to null.
     */
    var first: Any? = null
    /**
     * Second input; body 14 receives the invoke argument here from q, and bodies 12, 14, 20 and
     * the final one reuse it to keep the iterator, the scope or the state object across a
     * suspension.
     */
    var second: Any? = null
    /**
     * Assigned by every constructor, since the constructors that take fewer values put the last of
     * them here.
     */
    val third: Any?
    constructor(first: UseCaseCamera, completion: Continuation<Any?>?, second: Any?, third: Any?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Leaves first and second null and stores its single value in third; q uses it for bodies 12,
     * 14, 20 and the final one, and for body 14 then writes the invoke argument into second.
     */
    constructor(first: Any?, completion: Continuation<Any?>?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.third = first
    }

    /**
     * Shifts its values one place: the first parameter goes into second and the second into third,
     * leaving first null for q to fill with the invoke argument.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.second = first
        this.third = second
    }

    /**
     * Copies all three values in order; q uses it for the bodies whose inputs are fully captured
     * and that ignore the invoke argument.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<Any?>?, caseIndex: Byte) : super(2, completion) {
        this.caseIndex = caseIndex
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Builds a fresh instance bound to the completion p2 and runs it at once with the unit value
     * Unit as the starting result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p2 must be a Continuation, or the cast throws ClassCastException before anything runs;
        // the cast of q's result holds because every branch of q returns a SuspendLambda. For body
        // 1, invoke(scope, cont) yields a copy with first = scope and second and third unchanged,
        // and returns whatever that copy's first pass returns.
        return (q(p2 as Continuation<Any?>, p1) as SuspendLambda).s(Unit)
    }

    /**
     * value is used only by the branches that take the invoke argument. Each numbered branch keeps
     * its caseIndex, and the new instance starts with started false, so it runs the body from its
     * setup.
     */
    override fun q(completion: Continuation<Any?>, value: Any?): Continuation<Any?> {
        val newSuspendLambda = when (caseIndex) {
            0.toByte() -> SuspendLambda(
                first,
                second,
                third,
                completion,
                0.toByte()
            )
            1.toByte() -> SuspendLambda(
                second,
                third,
                completion,
                1.toByte()
            ).also { it.first = value }
            2.toByte() -> SuspendLambda(
                first,
                second,
                third,
                completion,
                2.toByte()
            )
            3.toByte() -> SuspendLambda(
                first,
                second,
                third,
                completion,
                3.toByte()
            )
            4.toByte() -> SuspendLambda(
                first,
                second,
                third,
                completion,
                4.toByte()
            )
            5.toByte() -> SuspendLambda(
                second,
                third,
                completion,
                5.toByte()
            ).also { it.first = value }
            6.toByte() -> SuspendLambda(
                second,
                third,
                completion,
                6.toByte()
            ).also { it.first = value }
            7.toByte() -> SuspendLambda(
                second,
                third,
                completion,
                7.toByte()
            ).also { it.first = value }
            8.toByte() -> SuspendLambda(
                first,
                second,
                third,
                completion,
                8.toByte()
            )
            // Body 9 needs first to hold a UseCaseCamera, or q throws ClassCastException here;
            // body 10 below has the same requirement.
            9.toByte() -> SuspendLambda(
                first as UseCaseCamera,
                completion,
                second,
                third,
                9.toByte()
            )
            10.toByte() -> SuspendLambda(
                first as UseCaseCamera,
                completion,
                second,
                third,
                10.toByte()
            )
            11.toByte() -> SuspendLambda(
                first,
                second,
                third,
                completion,
                11.toByte()
            )
            // Only third, the channel, is copied; the channel and iterator that a running instance
            // keeps in first and second are not carried over.
            12.toByte() -> SuspendLambda(
                third,
                completion,
                12.toByte()
            )
            13.toByte() -> SuspendLambda(
                second,
                third,
                completion,
                13.toByte()
            ).also { it.first = value }
            // Body 14 alone puts the invoke argument into second, where its body expects the
            // CoroutineScope.
            14.toByte() -> SuspendLambda(
                third,
                completion,
                14.toByte()
            ).also { it.second = value }
            15.toByte() -> SuspendLambda(
                second,
                third,
                completion,
                15.toByte()
            ).also { it.first = value }
            16.toByte() -> SuspendLambda(
                second,
                third,
                completion,
                16.toByte()
            ).also { it.first = value }
            17.toByte() -> SuspendLambda(
                second,
                third,
                completion,
                17.toByte()
            ).also { it.first = value }
            18.toByte() -> SuspendLambda(
                second,
                third,
                completion,
                18.toByte()
            ).also { it.first = value }
            19.toByte() -> SuspendLambda(
                second,
                third,
                completion,
                19.toByte()
            ).also { it.first = value }
            20.toByte() -> SuspendLambda(
                third,
                completion,
                20.toByte()
            )
            21.toByte() -> SuspendLambda(
                first,
                second,
                third,
                completion,
                21.toByte()
            )
            else -> SuspendLambda(third, completion, 22.toByte())
        }
        return newSuspendLambda
    }

    /**
     * Every body follows one pattern: throwOnFailure checks the incoming result first. If started is false,
     * the body does its work up to the first suspending call. If that call returns
     * COROUTINE_SUSPENDED, the body returns it and is entered again later with started already
     * true.
     */
    override fun s(result: Any?): Any? {
        when (caseIndex) {
            0.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // first and second are read only on the first pass; the resumed pass needs
                    // neither and goes straight to disposing third.
                    val target = first as MutableInteractionSource
                    val request = second as Interaction
                    started = true
                    val outcome = target.a(request, this)
                    // When the call finishes without suspending, control falls through to the same
                    // tail as a resumed run, so the DisposableHandle callback runs exactly once either way.
                    if (outcome == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (third as DisposableHandle?)?.dispose()
                return Unit
            }
            1.toByte() -> {
                val owner = second as WatchedValue
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // Builds a flow from OwnerValueBlock over owner, wrapped in SnapshotFlowBody
                    // and SafeFlow, and collects it into a ForwardingCollector that gets the
                    // ProducerScope from first, owner and the FlagState in third; the body ends
                    // when flow.a returns or resumes.
                    val input = first as ProducerScope<Any?>
                    val block = OwnerValueBlock(owner, 1.toByte())
                    val producer = SnapshotFlowBody(block, null)
                    val flow = SafeFlow(producer, 1.toByte())
                    val collector = ForwardingCollector(input, owner, third as FlagState?, 0.toByte())
                    started = true
                    val outcome = flow.a(collector, this)
                    if (outcome == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            2.toByte() -> {
                val unit = Unit
                val node = first as BringIntoViewResponderNode
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val container = node.g0
                    val request = BringIntoViewBounds(node, second as ChildLayoutCoordinates?, third as UnregisterListenerLambda?)
                    started = true
                    // Bounds are computed once to decide whether anything is to be done: a null
                    // rect, or one for which ContentInViewNode.P0 returns true, ends the body at
                    // once with Unit and no request is queued.
                    val bounds = request.a() as Rect?
                    val outcome: Any?
                    if (bounds != null && !ContentInViewNode.P0(container, bounds, 0L, 0L, 3)) {
                        // An intercepted, cancellable continuation lets the body wait until the
                        // queued request is resumed or cancelled elsewhere; getResult below shows
                        // whether that has already happened.
                        val continuation = CancellableContinuationImpl(intercepted(), 1)
                        continuation.initCancellability()
                        val pending = BringIntoViewRequest(request, continuation)
                        val modifier = container.l0
                        val queue = modifier.T as MutableVector<Any?>
                        // Bounds are computed again; if they are now null the continuation is
                        // resumed with Unit at once and the queue is left alone.
                        val current = request.a() as Rect?
                        if (current == null) {
                            continuation.resume(unit)
                        } else {
                            // The handler g(modifier, pending, 10) is attached for cancellation
                            // before the request is placed in the queue.
                            continuation.invokeOnCancellation(g(modifier, pending, 10.toByte()))
                            // The scan runs from the last index down to 0. Example: rects
                            // (0,0,100,100) at 0 and (0,0,50,50) at 1, new rect (10,10,40,40); at
                            // index 1 the intersection equals the new rect, so pending is added at
                            // 2 and the scan stops. An unrelated rect such as (200,200,300,300)
                            // reaches the cancellation step, is contained by no entry and is added
                            // at 0.
                            val range = 0 until queue.size
                            val start = range.first
                            var index = range.last
                            var inserted = false
                            if (start <= index) {
                                while (true) {
                                    val existing = (queue.content[index] as BringIntoViewRequest).a.a() as Rect?
                                    if (existing != null) {
                                        val intersection = current.intersect(existing)
                                        // An intersection equal to the new rect means the new rect
                                        // lies inside the existing one, so it is placed just after
                                        // that entry, nearer the end of the queue.
                                        if (intersection == current) {
                                            queue.add(index + 1, pending)
                                            inserted = true
                                            break
                                        }
                                        // An intersection equal to the existing rect means the
                                        // existing one lies inside the new rect, and the scan
                                        // moves on; any other overlap, including none, builds a
                                        // CancellationException for the b continuation of the
                                        // entry at index.
                                        if (intersection != existing) {
                                            val cause = CancellationException("bringIntoView call interrupted by a newer, non-overlapping call")
                                            var cancelIndex = queue.size - 1
                                            if (cancelIndex <= index) {
                                                while (true) {
                                                    (queue.content[index] as BringIntoViewRequest).b.cancel(cause)
                                                    if (cancelIndex == index) {
                                                        break
                                                    }
                                                    cancelIndex++
                                                }
                                            }
                                        }
                                    }
                                    if (index == start) {
                                        break
                                    }
                                    index--
                                }
                            }
                            // No entry contained the new rect, so it goes to the front of the
                            // queue.
                            if (!inserted) {
                                queue.add(0, pending)
                            }
                            if (!container.o0) {
                                container.Q0(0L)
                            }
                        }
                        // COROUTINE_SUSPENDED passes through so s can suspend; any other result,
                        // such as the Unit from an earlier resume, becomes Unit.
                        val awaited = continuation.getResult()
                        outcome = if (awaited != COROUTINE_SUSPENDED) unit else awaited
                    } else {
                        outcome = unit
                    }
                    if (outcome == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            3.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // The flow comes from the V field of first and must be a CallbackFlowBuilder,
                    // or the cast fails; it is collected into an EmittingCollector built from the
                    // String in second and the listener in third.
                    val flow: ChannelFlow = (first as CameraCallbackFlowHolder).V as CallbackFlowBuilder
                    val collector = EmittingCollector(second as String?, third as CameraIdListener?, 0.toByte())
                    started = true
                    if (flow.a(collector, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            4.toByte() -> {
                // Only Exception is caught on both passes; an Error or other Throwable from
                // throwOnFailure or opener.z passes straight out of s, and a successful resume
                // returns null.
                val callback = third as AndroidCameraState
                val cameraId = second as String?
                val error: Exception = if (started) {
                    try {
                        throwOnFailure(result)
                        return null
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    throwOnFailure(result)
                    try {
                        val opener = (first as CameraOpenerHolder).a as ViewServices
                        started = true
                        opener.z(cameraId, callback)
                        // Unit never equals COROUTINE_SUSPENDED, so the
                        // first run always returns null after calling z.
                        return if ((Unit as Any) == COROUTINE_SUSPENDED) COROUTINE_SUSPENDED else null
                    } catch (e: Exception) {
                        e
                    }
                }
                // Reached only when an exception was caught. The number from ct2.z(error) decides
                // the report: a nonzero value is wrapped in CameraError and sent to callback.b
                // inside a ClosingInfo with reason CAMERA2_EXCEPTION, while zero sends nothing.
                // The body returns null either way, so the failure is not rethrown.
                Log.w("CXCP", "Failed to open " + CameraId.describe(cameraId), error)
                val errorCode = ct2.z(error)
                if (errorCode != 0) {
                    callback.b(null, ClosingInfo(ClosedReason.CAMERA2_EXCEPTION, CameraError(errorCode), error, 2))
                }
                ct2.z(error)
                return null
            }
            5.toByte() -> {
                val unit = Unit
                val scope = first as CoroutineScope?
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val collector = second as FlowCollector<Any?>?
                    val channelFlow = third as ChannelFlow
                    val context = channelFlow.S
                    val capacity = channelFlow.T
                    // A capacity of -3 from the ChannelFlow becomes -2 for the new channel; any
                    // other value passes through, so 64 stays 64 and -2 stays -2.
                    val bufferCapacity = if (capacity == -3) -2 else capacity
                    val overflow = channelFlow.U
                    val start = CoroutineStart.ATOMIC
                    val block = h(channelFlow, null, 9.toByte())
                    // The channel and a ProducerCoroutine in the scope's context combined with the
                    // flow's are created, and the producer is started ATOMIC with block
                    // h(channelFlow, null, 9) before emitAllImpl is called.
                    val channel = CoroutineFactories.channel(bufferCapacity, overflow, null, 4)
                    val producerContext = CoroutineFactories.newCoroutineContext(scope, context)
                    val producer = ProducerCoroutine(producerContext, channel)
                    producer.m0(start, producer, block)
                    // The scope in first is not read after this, so it is cleared before the
                    // suspending call.
                    first = null
                    started = true
                    val emitted = FlowEmitters.emitAllImpl(collector, producer, true, this)
                    // A non-suspended result from emitAllImpl is treated as Unit.
                    if ((if (emitted != COROUTINE_SUSPENDED) unit else emitted) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            6.toByte() -> {
                val unit: Any = Unit
                // Any Throwable from the operation or from the resumed result is wrapped in lu1
                // and not rethrown. The body then returns the failure through ChannelOutcome and does not
                // throw it.
                val state: Any = if (started) {
                    try {
                        throwOnFailure(result)
                        unit
                    } catch (e: Throwable) {
                        lu1(e)
                    }
                } else {
                    throwOnFailure(result)
                    // first is never read by this body and is cleared before the send;
                    // MessageChannel.send receives this continuation first and the argument from
                    // third second.
                    val operation = second as MessageChannel
                    val argument = third
                    try {
                        first = null
                        started = true
                        if (operation.send(this, argument) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        unit
                    } catch (e: Throwable) {
                        lu1(e)
                    }
                }
                // Success returns ChannelOutcome(Unit); a failure e returns
                // ChannelOutcome(ChannelFailure(e)), with e taken back out of lu1 by
                // ResultFunctions.exceptionOrNull.
                var value: Any = unit
                if (state is lu1) {
                    val failure = ResultFunctions.exceptionOrNull(state)
                    value = ChannelFailure(failure)
                }
                return ChannelOutcome(value)
            }
            7.toByte() -> {
                // The d field of the DefaultScrollableState in second is set true before the block
                // runs and back to false on normal end, on a thrown block and on a failed resume,
                // so only a suspension leaves s with the flag still true.
                val busy = (second as DefaultScrollableState).d
                if (started) {
                    try {
                        throwOnFailure(result)
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                } else {
                    throwOnFailure(result)
                    val argument = first as ScrollScope?
                    busy.setValue(true)
                    try {
                        // The block in third is invoked with the ScrollScope that q placed into
                        // first from the invoke argument.
                        val block = third as Function2<Any?, Any?, Any?>
                        started = true
                        if (block.invoke(argument, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    } catch (e: Throwable) {
                        busy.setValue(false)
                        throw e
                    }
                }
                busy.setValue(false)
                return Unit
            }
            8.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val owner = first as DefaultScrollableState
                    val clock = owner.c
                    val handler = owner.b
                    val request = second as MutatePriority?
                    val body = SuspendLambda(owner, third as Function2<Any?, Any?, Any?>?, null, 7.toByte())
                    started = true
                    // The body-7 instance built above shares owner, so its busy flag is owner.d;
                    // MutateWithBlock gets the MutatePriority from second together with owner's c
                    // and b fields and is passed to CoroutineScopes.coroutineScope with this
                    // continuation.
                    if (CoroutineScopes.coroutineScope(MutateWithBlock(request, clock, body, handler, null), this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            9.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                    // The resumed result is returned as the body's result after throwOnFailure has
                    // checked it, so the lambda returns whatever the resumed call delivered.
                    return result
                }
                throwOnFailure(result)
                // j().d is given the Map in second and the RequestType in third; the Deferred it
                // returns goes to E with this continuation, and E's return value, suspended or
                // not, is returned directly.
                val deferred = (first as UseCaseCamera).j().d(second as Map<*, *>?, third as RequestType?)
                started = true
                return (deferred as Deferred<Any?>).E(this)
            }
            10.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                    return result
                }
                throwOnFailure(result)
                // Same flow as body 9, but through j().h with the CaptureConfig in second and the
                // Map in third.
                val deferred = (first as UseCaseCamera).j().h(second as CaptureConfig?, third as Map<*, *>?)
                started = true
                return (deferred as Deferred<Any?>).E(this)
            }
            11.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // Same steps as body 0, except the result of target.a is compared without
                    // being kept; third is disposed after a on both the direct and the resumed
                    // paths.
                    val target = first as MutableInteractionSource
                    val request = second as Interaction
                    started = true
                    if (target.a(request, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                (third as DisposableHandle?)?.dispose()
                return Unit
            }
            12.toByte() -> {
                val resumed = started
                lateinit var iterator: ChannelElementIterator
                val channel: ReceiveChannel<Any?>
                // A resumed pass reads the channel and iterator back from first and second, where
                // they were saved before the last suspension; a first pass takes the channel from
                // third and builds the iterator below.
                if (resumed) {
                    iterator = second as ChannelElementIterator
                    channel = first as ReceiveChannel<Any?>
                } else {
                    throwOnFailure(result)
                    channel = third as Channel<Any?>
                }
                // On a resume this is the value the suspended iterator.b call was resumed with,
                // which the loop then reads as a Boolean.
                var hasNext: Any? = result
                try {
                    if (resumed) {
                        throwOnFailure(result)
                    } else {
                        iterator = ChannelElementIterator(channel as Channel<Any?>)
                        first = channel
                        second = iterator
                        started = true
                        hasNext = iterator.b(this)
                        if (hasNext == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Each element received sets the flag GlobalSnapshotManager.started to false. Pending changes are
                    // checked while holding the lock on k62.c, and k62.c() is called only when
                    // there are changes, and only after the lock is released.
                    while (hasNext as Boolean) {
                        iterator.c()
                        GlobalSnapshotManager.started.set(false)
                        val hasPendingChanges = synchronized(k62.c) {
                            val pendingChanges = k62.j.h
                            pendingChanges != null && pendingChanges.isNotEmpty()
                        }
                        if (hasPendingChanges) {
                            k62.c()
                        }
                        // Channel and iterator are saved again before every suspending b call,
                        // since a resume enters s from the top.
                        first = channel
                        second = iterator
                        started = true
                        hasNext = iterator.b(this)
                        if (hasNext == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                } catch (e: Throwable) {
                    // A CancellationException cancels the channel as it is; any other failure is
                    // wrapped in a new CancellationException with it as cause. The original
                    // throwable is rethrown in both cases.
                    val cause = e as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").also { it.initCause(e) }
                    channel.cancel(cause)
                    throw e
                }
                // A false from iterator.b ends the loop, and the channel is cancelled with a null
                // cause.
                channel.cancel(null)
                return Unit
            }
            13.toByte() -> {
                // Example with monitoring on and the flag starting true: a first emission [A]
                // calls source.b() and waits on it through JobFunctions.join, then clears the
                // flag; a later emission [A, B] goes straight to source.e([A, B], null).
                val firstSet = third as Ref.BooleanRef
                val source = second as CameraPresenceSource
                if (started) {
                    throwOnFailure(result)
                    // A resumed pass means the join has finished, so the flag is cleared here just
                    // as the direct path does below.
                    firstSet.element = false
                } else {
                    throwOnFailure(result)
                    val cameras = first as List<*>?
                    Log.d("PipePresenceSrc",
                            "Flow emitted new camera set: " + CollectionFunctions.joinToString(cameras, null, null, null, null, 63))
                    // While source.Z reads false the emission is only logged and the flag keeps
                    // its value.
                    if (!source.Z.get()) {
                        Log.d("PipePresenceSrc",
                                "Ignoring camera update because monitoring is stopped.")
                    } else if (!firstSet.element) {
                        source.e(cameras, null)
                    } else {
                        Log.i("PipePresenceSrc", "Handling first camera set, triggering fresh query.")
                        val query = source.b()
                        started = true
                        if (JobFunctions.join(query, this) == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        firstSet.element = false
                    }
                }
                return Unit
            }
            14.toByte() -> {
                // queue.f is the pending deque; only its head is started, and only when current
                // holds no job.
                val queue = third as PruningProcessingQueue
                val pending = queue.f as ArrayDeque<Any?>
                var failure: Throwable? = null
                // Every return@processing jumps to the tail below, where queue.b receives the
                // recorded failure, or null after a cancellation or a normal end, before the
                // failure is rethrown.
                run processing@{
                    val current: Ref.ObjectRef<Any?>
                    val scope: CoroutineScope
                    // After a resume the ObjectRef and scope saved in first and second are
                    // restored, and the step that follows a select is repeated here before the
                    // loop test, because the resume lands just after the select call.
                    if (started) {
                        current = first as Ref.ObjectRef<Any?>
                        scope = second as CoroutineScope
                        // CancellationException is caught before Throwable because it is a
                        // Throwable too; with the order swapped, a cancellation would be recorded
                        // as a failure and rethrown.
                        try {
                            throwOnFailure(result)
                        } catch (e: CancellationException) {
                            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                            return@processing
                        } catch (e: Throwable) {
                            failure = e
                            Log.e("CXCP", "Encountered exception during processing", e)
                            return@processing
                        }
                        if (!pending.isEmpty() && current.element == null) {
                            val item = pending.first()
                            // The head is removed only after ct2.m returns a job that is not
                            // cancelled; a cancelled job leaves the item in the deque and ends
                            // processing.
                            val job = ct2.m(scope, null, h(queue, item, null, 24.toByte()), 3)
                            if (job.isCancelled()) {
                                Log.i("CXCP", "Unable to process " + item + " due to Job cancellation")
                                return@processing
                            }
                            pending.removeFirst()
                            current.element = job
                        }
                    } else {
                        throwOnFailure(result)
                        scope = second as CoroutineScope
                        current = Ref.ObjectRef<Any?>()
                    }
                    // When scope is no longer active the loop stops and the tail runs with no
                    // failure.
                    while (scope!!.isActive) {
                        val selected: Any?
                        try {
                            // T must be non-null or requireNonNull throws NullPointerException,
                            // which the Throwable handler records as a failure.
                            val select = SelectDriver(Objects.requireNonNull(T))
                            // Each round waits on at most two clauses, a receive from queue.e and
                            // the join of the running job when there is one; with no job only the
                            // receive can fire.
                            select.f((queue.e as Channel<Any?>).onReceive, ReceiveSelectBlock(queue, null, 7.toByte()))
                            val deferred = current.element as Job?
                            if (deferred != null) {
                                select.f(deferred.onJoin, JobDoneSelectBlock(current, null, 3.toByte()))
                            }
                            // scope and current are saved before selecting so the resume branch
                            // above can restore them.
                            second = scope
                            first = current
                            started = true
                            // The select is run with c or with d, depending on whether the
                            // volatile field read at SelectDriver.X holds a Symbol.
                            selected = if (UnsafeHolder.UNSAFE.getObjectVolatile(select, SelectDriver.X) is Symbol) select.c(this)
                                    else select.d(this)
                        } catch (e: CancellationException) {
                            Log.d("CXCP", "PruningProcessingQueue: Scope cancelled")
                            return@processing
                        } catch (e: Throwable) {
                            failure = e
                            Log.e("CXCP", "Encountered exception during processing", e)
                            return@processing
                        }
                        if (selected == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        if (!pending.isEmpty() && current.element == null) {
                            val item = pending.first()
                            val job = ct2.m(scope, null, h(queue, item, null, 24.toByte()), 3)
                            if (job.isCancelled()) {
                                Log.i("CXCP", "Unable to process " + item + " due to Job cancellation")
                                return@processing
                            }
                            pending.removeFirst()
                            current.element = job
                        }
                    }
                }
                val error = failure
                queue.b(error)
                if (error != null) {
                    throw error
                }
                // A normal end returns null, not Unit.
                return null
            }
            15.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                    return Unit
                }
                throwOnFailure(result)
                val scope = first as CoroutineScope?
                val source = second as FrameClockBlock
                val target = third as MonotonicFrameClock?
                started = true
                // The result of source.d is not checked and COROUTINE_SUSPENDED is returned
                // regardless, so the body completes only when this continuation is resumed, and
                // that resume returns Unit.
                source.d(scope, target, this)
                return COROUTINE_SUSPENDED
            }
            16.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val state = first as mz1?
                    val source = second as RepeatingBody
                    val owner = third as oz1?
                    val collector = g(state, owner, 29.toByte())
                    started = true
                    // The collector g(state, owner, 29) built from first and third is passed to
                    // the RepeatingBody in second with this continuation.
                    if (source.invoke(collector, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            17.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = first as ScrollScope?
                    val owner = second as oz1
                    // owner.k is set to the ScrollScope before the block runs, and the block
                    // receives owner.l rather than the scope itself.
                    owner.k = scope
                    val block = third as Function2<Any?, Any?, Any?>
                    val state = owner.l
                    started = true
                    if (block.invoke(state, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            18.toByte() -> {
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = first as CoroutineScope?
                    val source = second as WatchedState?
                    val block = StateValueBlock(source, 2.toByte())
                    // Same chain as body 1, but the value comes from StateValueBlock over the
                    // WatchedState in second and goes to an EmittingCollector holding the action
                    // in third and the scope from first.
                    val producer = SnapshotFlowBody(block, null)
                    val flow = SafeFlow(producer, 1.toByte())
                    val collector = EmittingCollector(third as EachValueAction?, scope, 6.toByte())
                    started = true
                    if (flow.a(collector, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            19.toByte() -> {
                val sensor = third as Sensor
                val provider = second as SensorProvider
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val producer = first as ProducerCoroutine
                    val listener = SensorListener(producer)
                    // Registration uses the sensor from third with a sampling value of 2; if
                    // registerListener returns false, an IllegalStateException naming the sensor
                    // goes to producer.n0, and the code still continues to awaitClose.
                    if (!provider.a.registerListener(listener, sensor, 2)) {
                        producer.n0(IllegalStateException("Unable to register listener for " + sensor.name))
                    }
                    // UnregisterListenerLambda is built for the same provider and listener and
                    // handed to awaitClose together with the producer.
                    val unregister = UnregisterListenerLambda(provider, listener, 29.toByte())
                    // The producer is held in a local from here on, so first is cleared before
                    // suspending.
                    first = null
                    started = true
                    if (ProducerFunctions.awaitClose(producer, unregister, this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return Unit
            }
            20.toByte() -> {
                val tracker: StillCaptureRequestControl
                val mutex: Mutex
                if (started) {
                    // On resume the tracker and Mutex come back from second and first; third is
                    // not read again.
                    tracker = second as StillCaptureRequestControl
                    mutex = first as Mutex
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    tracker = third as StillCaptureRequestControl
                    mutex = tracker.c
                    first = mutex
                    second = tracker
                    started = true
                    // mutex.e receives this continuation; the drain below runs once it returns
                    // without suspending or when the body resumes.
                    if (mutex.e(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // tracker.e is polled until empty, and the finally block releases the Mutex even
                // if poll throws, so a failed drain does not leave it held.
                try {
                    while (!tracker.e.isEmpty()) {
                        tracker.e.poll()
                    }
                } finally {
                    mutex.unlock(null)
                }
                return Unit
            }
            21.toByte() -> {
                val unit = Unit
                if (started) {
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val source = first as af2
                    val position = second as PressGestureScopeImpl?
                    val offset = (third as PointerInputChange).position
                    started = true
                    // A new af2 is built from source's Z, a0 and b0 with this as last argument,
                    // its X and Y set to the PressGestureScopeImpl and the change's position, and
                    // its s run directly with Unit; body 21 ends when that call returns or when
                    // this instance resumes.
                    val next = af2(source.Z, source.a0, source.b0, this)
                    next.X = position
                    next.Y = offset
                    if (next.s(unit) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                return unit
            }
            else -> {
                // On resume the state and Mutex saved in second and first replace the values read
                // here from third.
                var state = third as SeekableTransitionState
                val mutex: Mutex
                if (started) {
                    state = second as SeekableTransitionState
                    mutex = first as Mutex
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // Before locking, the observer in state.h, when set, is called through d with
                    // the state, totalDurationChanged and state.g.
                    val observer = state.h
                    observer?.d(state, CoroutineFactories.totalDurationChanged, state.g)
                    mutex = state.k
                    first = mutex
                    second = state
                    started = true
                    if (mutex.e(this) == COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Under the lock, state.d takes b's current value and the waiting continuation j,
                // if any, is resumed with b's value and then cleared; the finally block unlocks
                // even if that resume throws.
                try {
                    state.d = state.b.getValue()
                    val waiting = state.j
                    waiting?.resume(state.b.getValue())
                    state.j = null
                } finally {
                    mutex.unlock(null)
                }
                return Unit
            }
        }
    }
}
