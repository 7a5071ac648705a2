/*
 * Hosts seven suspending bodies in one class, chosen by label: opening a platform text input
 * session, running a text field input session, bringing the selection end into view, repeating a
 * collection block against a lifecycle's minimum state, running a recomposer with registration and
 * teardown, looping over tap and press gestures, and driving mouse-wheel scrolling with velocity
 * tracking. invoke asks q for a fresh instance with the same inputs, the new completion and the
 * receiver, then runs s with Unit. s dispatches on label. started separates a first run from a
 * resume, and arg0 and arg1 are mutable so a body can keep values across a suspension.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker1D
import androidx.lifecycle.Lifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.job

// Several coroutine bodies share this class; label selects which one runs.
class StateMachineCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Stays false until a body is about to suspend. s reads it to tell a first run from a resume,
     * so it must be set before each suspending call.
     */
    var started: Boolean = false
    /**
     * Fixed per instance and read by invoke, q and s. Values 0 to 5 have their own branches; every
     * other value, including the 6 that q passes, takes the last branch.
     */
    val label: Byte
    /**
     * Labels 0 and 3 to 6 get the coroutine receiver here from q. Label 4 later replaces it with
     * the scope's Job, and label 6 stores the scroll scope again before each suspension. Labels 1
     * and 2 carry their first constructor argument here.
     */
    var arg0: Any? = null
    /**
     * Label 4 reuses this slot for the observer handle and label 6 for the latest-sample
     * reference, because locals do not survive a suspension.
     */
    var arg1: Any? = null
    /**
     * arg2 to arg4 stay fixed for the instance's lifetime and hold the body's inputs. Their types
     * depend on label, as the casts in q show.
     */
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?

    constructor(arg0: Any?, arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, completion: Continuation<Any?>?, label: Byte) : super(2, completion) {
        this.label = label
        this.arg0 = arg0
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * Each branch casts the receiver to the type its body expects. Label 0 discards what s returns
     * and reports suspension, since s for label 0 either suspends or throws.
     */
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val unit = Unit
        when (label.toInt()) {
            0 -> {
                val scope = receiver as CoroutineScope?
                (q(completion as Continuation<Any?>?, scope) as StateMachineCoroutine).s(unit)
                return COROUTINE_SUSPENDED
            }
            1 -> {
                val scope = receiver as CoroutineScope?
                return (q(completion as Continuation<Any?>?, scope) as StateMachineCoroutine).s(unit)
            }
            2 -> {
                val scope = receiver as CoroutineScope?
                return (q(completion as Continuation<Any?>?, scope) as StateMachineCoroutine).s(unit)
            }
            3 -> {
                val scope = receiver as ProducerScope<Any?>?
                return (q(completion as Continuation<Any?>?, scope) as StateMachineCoroutine).s(unit)
            }
            4 -> {
                val scope = receiver as CoroutineScope?
                return (q(completion as Continuation<Any?>?, scope) as StateMachineCoroutine).s(unit)
            }
            5 -> {
                val scope = receiver as CoroutineScope?
                return (q(completion as Continuation<Any?>?, scope) as StateMachineCoroutine).s(unit)
            }
            else -> {
                val scope = receiver as mz1?
                return (q(completion as Continuation<Any?>?, scope) as StateMachineCoroutine).s(unit)
            }
        }
    }

    /**
     * Builds the instance that actually runs, copying the inputs and attaching completion. Labels
     * 0, 3, 4, 5 and 6 store the receiver in the copy's arg0. Labels 4 and 6 leave arg1 null until
     * their body fills it, and labels 1 and 2 ignore the receiver.
     */
    override fun q(completion: Continuation<Any?>?, receiver: Any?): Continuation<Any?> {
        when (label.toInt()) {
            0 -> {
                val copy = StateMachineCoroutine(arg1 as PlatformTextInputSession?, arg2 as Function1<Any?, Any?>?, arg3 as TextInputServiceAdapter?, arg4 as TextInputModifierNode?, completion, 0.toByte())
                copy.arg0 = receiver
                return copy
            }
            1 -> return StateMachineCoroutine(arg0 as LegacyTextFieldState?, arg1 as FlagState?, arg2 as TextInputService?, arg3 as ImeOptions?, arg4 as TextFieldSelectionManager?, completion, 1.toByte())
            2 -> return StateMachineCoroutine(arg0 as BringIntoViewRequester?, arg1 as TextFieldValue?, arg2 as LegacyTextFieldState?, arg3 as TextLayoutResultProxy?, arg4 as OffsetMapping?, completion, 2.toByte())
            3 -> {
                val copy = StateMachineCoroutine(arg1 as Lifecycle?, arg2 as Lifecycle.State?, arg3 as CoroutineContext?, arg4 as CollectableFlow?, completion, 3.toByte())
                copy.arg0 = receiver
                return copy
            }
            4 -> {
                val copy = StateMachineCoroutine(arg2 as cs1?, arg3 as FrameClockBlock?, arg4 as MonotonicFrameClock?, completion, 4.toByte())
                copy.arg0 = receiver
                return copy
            }
            5 -> {
                val copy = StateMachineCoroutine(arg1 as PointerInputScope?, arg2 as af2?, arg3 as ((Offset) -> Unit)?, arg4 as PressGestureScopeImpl?, completion, 5.toByte())
                copy.arg0 = receiver
                return copy
            }
            else -> {
                val copy = StateMachineCoroutine(arg2 as MouseWheelScrollingLogic?, arg3 as oz1?, arg4 as Ref.ObjectRef<Any?>?, completion, 6.toByte())
                copy.arg0 = receiver
                return copy
            }
        }
    }

    override fun s(result: Any?): Any? {
        when (label.toInt()) {
            0 -> {
                // Read before the branches because the shared cleanup after them clears its c
                // field on every failure path.
                val holder = arg3 as TextInputServiceAdapter
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val error: Throwable
                if (resumed) {
                    if (!resumed) {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the body cannot finish normally. A failed result is rethrown, a
                    // successful one becomes KotlinNothingValueException, and either is caught so
                    // the cleanup below runs.
                    try {
                        throwOnFailure(result)
                        throw KotlinNothingValueException()
                    } catch (e1: Throwable) {
                        error = e1
                    }
                } else {
                    throwOnFailure(result)
                    val scope = arg0 as CoroutineScope?
                    val host = arg1 as PlatformTextInputSession
                    val view = host.S
                    val tracker = ViewServices(view)
                    // The session is built from the host's S value, the node wrapped in
                    // LocalToScreen, and the same tracker that the optional handwriting job
                    // receives.
                    val session = LegacyTextInputMethodRequest(host.S, LocalToScreen(arg4 as TextInputModifierNode?), tracker)
                    if (StylusHandwriting.isSupported) {
                        // The tracker job is launched only when the StylusHandwriting.isSupported flag is set.
                        ct2.K(scope, null, null, StylusHandwritingJob(holder, tracker, null, 0.toByte()), 3)
                    }
                    // The optional listener sees the session before it is stored in holder.
                    val listener = arg2 as Function1<Any?, Any?>?
                    listener?.invoke(session)
                    holder.c = session
                    try {
                        // started is set before the session goes to host.a, so a resume takes the
                        // other branch. Whatever host.a returns, the body reports suspension.
                        started = true
                        host.a(session, this)
                        return suspended
                    } catch (e1: Throwable) {
                        error = e1
                    }
                }
                // The session is cleared before the failure propagates
                holder.c = null
                throw error
            }

            1 -> {
                // Read before the branches so every exit path can pass it to endInputSession.
                val owner = arg0 as LegacyTextFieldState?
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        throwOnFailure(result)
                    } catch (e1: Throwable) {
                        // The owner is passed to endInputSession on success and on failure, both on first
                        // run and on resume.
                        TextFieldInputSessions.endInputSession(owner)
                        throw e1
                    }
                } else {
                    throwOnFailure(result)
                    // Builds a chain of WriteableBlock over the FlagState, wrapped in
                    // SnapshotFlowBody and SafeFlow. The chain is collected by a
                    // WriteableCollector holding the owner, service, IME options and selection
                    // manager.
                    try {
                        val source = arg1 as FlagState?
                        val mapped = WriteableBlock(source, 2.toByte())
                        val inner = SnapshotFlowBody(mapped, null)
                        val flow = SafeFlow(inner, 1.toByte())
                        val collector = WriteableCollector(owner, arg2 as TextInputService?, arg3 as ImeOptions?, arg4 as TextFieldSelectionManager?, 1.toByte())
                        // Set before collecting so a resume after suspension does not rebuild the
                        // flow.
                        started = true
                        if (flow.a(collector, this) === suspended) {
                            return suspended
                        }
                    } catch (e1: Throwable) {
                        TextFieldInputSessions.endInputSession(owner)
                        throw e1
                    }
                }
                // Reached when collection finishes without suspending or when a resume carries a
                // successful result.
                TextFieldInputSessions.endInputSession(owner)
                return Unit
            }

            2 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val target = arg0 as BringIntoViewRequester
                    val selection = arg1 as TextFieldValue
                    val textLayout = (arg2 as LegacyTextFieldState).a
                    val layoutResult = (arg3 as TextLayoutResultProxy).a
                    val mapping = arg4 as OffsetMapping
                    // Set before any work here, so a suspension inside target.a resumes into the
                    // short branch.
                    started = true
                    // The offset comes from the selection's b range through TextRanges.max, then
                    // through mapping.h.
                    var offset = mapping.h(TextRanges.max(selection.b))
                    val bounds: Rect
                    // An offset inside the text uses that character's box. An offset of at least
                    // the length that is not zero steps back one, so offset 5 in a 5-character
                    // text uses character 4. Offset 0 on empty text falls to the default box.
                    if (offset < layoutResult.a.a.T.length) {
                        bounds = layoutResult.b(offset)
                    } else if (offset != 0) {
                        offset--
                        bounds = layoutResult.b(offset)
                    } else {
                        // Empty text: use a one-pixel-wide box of the default text height
                        val size = DefaultTextSize.computeSizeForDefaultText(textLayout.c as TextStyle, textLayout.d as DensityInfo, textLayout.e as FontFamilyResolver)
                        // The height is the low 32 bits of the packed size read as an integer, so
                        // a low half of 20 gives a 1 by 20 box at the origin.
                        bounds = Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
                    }
                    val outcome = target.a(bounds, this)
                    // Any result other than suspension is treated as Unit.
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            3 -> {
                val unit = Unit
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    val scope = arg0 as ProducerScope<Any?>?
                    val lifecycle = arg1 as Lifecycle
                    val minState = arg2 as Lifecycle.State?
                    val block = RepeatedCollectBlock(arg3 as CoroutineContext?, arg4 as CollectableFlow?, scope, null)
                    // Set before the state checks, so the INITIALIZED rejection below can only
                    // happen on the first run.
                    started = true
                    if (minState == Lifecycle.State.INITIALIZED) {
                        Preconditions.throwIllegalArgumentException("repeatOnLifecycle cannot start work with the INITIALIZED lifecycle state.")
                        return null
                    }
                    // A lifecycle already DESTROYED ends the body with Unit without running the
                    // block. Otherwise RepeatingBody runs inside coroutineScope, and any result
                    // other than suspension becomes Unit.
                    val outcome: Any? = if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                        unit
                    } else {
                        val value = CoroutineScopes.coroutineScope(RepeatingBody(lifecycle, minState, block, null, 8.toByte()), this)
                        if (value !== suspended) unit else value
                    }
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                val job: Job?
                val unregister: ObserverHandle
                var failure: Throwable? = null
                if (!resumed) {
                    throwOnFailure(result)
                    // The receiver scope's Job is what the recomposer records as its runner, and
                    // teardown compares against it.
                    job = (arg0 as CoroutineScope).coroutineContext.job
                    val recomposer = arg2 as cs1
                    // Under the recomposer.c lock the start checks run in order. A stored error in
                    // e is rethrown, a state at or before ShuttingDown throws, and an existing
                    // runner in d throws; only then is d set to this job.
                    synchronized(recomposer.c) {
                        val stored = recomposer.e
                        if (stored != null) {
                            throw stored
                        }
                        if ((recomposer.u.value as RecomposerState).compareTo(RecomposerState.ShuttingDown) <= 0) {
                            throw IllegalStateException("Recomposer shut down")
                        }
                        if (recomposer.d != null) {
                            throw IllegalStateException("Recomposer already running")
                        }
                        recomposer.d = job
                        if (recomposer.y() != null) {
                            RuntimeErrors.composeRuntimeError("called outside of runRecomposeAndApplyChanges")
                        }
                    }
                    // The observer r(recomposer, 20) is appended to k62.h under the k62.c lock
                    // after k62.b runs. ObserverHandle wraps it for the teardown call.
                    val observer = r(recomposer, 20.toByte())
                    k62.b(k62.a)
                    synchronized(k62.c) {
                        k62.h = CollectionFunctions.plus(k62.h, observer)
                    }
                    unregister = ObserverHandle(observer, 8.toByte())
                    val handle = recomposer.y
                    // Adds the handle to the shared registry, retrying until the compare-and-set succeeds
                    do {
                        val registry = cs1.z
                        val current = registry.value as am1
                        val none = OrderedSetLinks.END
                        val entries = current.U
                        val updated: am1
                        // A handle already present leaves current unchanged, and the loop exits at
                        // once. An empty registry gets the handle as both first and last with END
                        // links. Otherwise the old last entry's second link points at the handle,
                        // and the handle is appended as the new last while first stays current.S.
                        if (entries.containsKey(handle)) {
                            updated = current
                        } else if (current.isEmpty()) {
                            val newEntries = entries.a(handle, SetEntryLinks(none, none))
                            updated = am1(handle, handle, newEntries)
                        } else {
                            val last = current.T
                            val lastLink = entries.get(last) as SetEntryLinks
                            val newEntries = entries.a(last, SetEntryLinks(lastLink.a, handle)).a(handle, SetEntryLinks(last, none))
                            updated = am1(current.S, handle, newEntries)
                        }
                    } while (current !== updated && !registry.j(current, updated))
                    var outcome: Any? = null
                    try {
                        // Under the lock, each RecomposeScopeImpl in every composition's X.U that
                        // still has a composition is passed to that composition's s with null.
                        val list = synchronized(recomposer.c) {
                            recomposer.D()
                        }
                        val size = list.size
                        for (i in 0 until size) {
                            for (entry in (list[i] as CompositionImpl).X.U) {
                                val scopeEntry: RecomposeScopeImpl? = if (entry is RecomposeScopeImpl) entry else null
                                if (scopeEntry != null) {
                                    val composition = scopeEntry.a
                                    if (composition != null) {
                                        composition.s(scopeEntry, null)
                                    }
                                }
                            }
                        }
                        // job and unregister are saved into arg0 and arg1 before suspending,
                        // because the resume branch reads them back for teardown.
                        val body = j(arg3 as FrameClockBlock?, arg4 as MonotonicFrameClock?, null, 15.toByte())
                        arg0 = job
                        arg1 = unregister
                        started = true
                        outcome = CoroutineScopes.coroutineScope(body, this)
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                    // A failure, or a scope that finished without suspending, falls through to the
                    // teardown.
                    if (failure == null && outcome === suspended) {
                        return suspended
                    }
                } else {
                    if (!resumed) {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    unregister = arg1 as ObserverHandle
                    job = arg0 as Job?
                    try {
                        throwOnFailure(result)
                    } catch (e1: Throwable) {
                        failure = e1
                    }
                }
                // Teardown runs on every exit that does not suspend. unregister.a is called, and d
                // is cleared only if it still holds this job, so a newer runner is left alone.
                // RunningRecomposers.removeRunning then drops recomposer.y, and a captured failure
                // is rethrown last.
                unregister.a()
                val recomposer = arg2 as cs1
                synchronized(recomposer.c) {
                    if (recomposer.d === job) {
                        recomposer.d = null
                    }
                    if (recomposer.y() != null) {
                        RuntimeErrors.composeRuntimeError("called outside of runRecomposeAndApplyChanges")
                    }
                }
                RunningRecomposers.removeRunning(recomposer.y)
                if (failure != null) {
                    throw failure
                }
                return Unit
            }

            5 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                if (resumed) {
                    if (!resumed) {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    throwOnFailure(result)
                } else {
                    throwOnFailure(result)
                    // The gesture body gets the receiver scope, arg2, the tap callback and the
                    // press scope. awaitEachGesture runs it on the PointerInputScope in arg1, and
                    // started is set before that call.
                    val scope = arg0 as CoroutineScope?
                    val flow = arg1 as PointerInputScope?
                    val collector = TapAndPressGesture(scope, arg2 as af2?, arg3 as ((Offset) -> Unit)?, arg4 as PressGestureScopeImpl?, null)
                    started = true
                    if (GestureFunctions.awaitEachGesture(flow, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }

            else -> {
                // converter, latest and state stay fixed across resumes. Only the scroll scope and
                // the holder are saved in arg0 and arg1.
                val converter = arg3 as oz1
                val latest = arg4 as Ref.ObjectRef<Any?>
                val state = arg2 as MouseWheelScrollingLogic
                val suspended = COROUTINE_SUSPENDED
                val resumed = started
                var next: Any?
                var holder: Ref.ObjectRef<Any?>
                val scrollScope: mz1
                if (resumed) {
                    if (!resumed) {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the saved slots are restored, and the value produced by the nested
                    // scope becomes next.
                    holder = arg1 as Ref.ObjectRef<Any?>
                    scrollScope = arg0 as mz1
                    throwOnFailure(result)
                    next = result
                } else {
                    throwOnFailure(result)
                    scrollScope = arg0 as mz1
                    // The first pass scrolls by the converted amount of the current sample before
                    // waiting for any further events.
                    val amount = converter.j(converter.f((latest.element as ui2).a))
                    val axis = state.a
                    axis.h(axis.f(scrollScope.a(1, axis.i(axis.e(amount)))))
                    // A set c flag on the sample ends the body without waiting for more events.
                    if ((latest.element as ui2).c) {
                        return Unit
                    }
                    val events = state.f
                    // The slots are saved before suspending so a resume can rebuild the loop
                    // state. The nested coroutineScope's result is the next value stored into
                    // latest.
                    arg0 = scrollScope
                    arg1 = latest
                    started = true
                    next = CoroutineScopes.coroutineScope(h(events, null, 21.toByte()), this)
                    if (next === suspended) {
                        return suspended
                    }
                    holder = latest
                }
                // Each sample packs two float bit patterns (high and low 32 bits) with its time
                while (true) {
                    // holder is latest in both branches, so next overwrites the current sample.
                    holder.element = next
                    val sample = latest.element as ui2
                    val trackers = state.e
                    val time = sample.b
                    // A position of 0x3F80000040000000, for example, adds 1.0 to the T tracker and
                    // 2.0 to the U tracker at time b.
                    val position = sample.a
                    (trackers.T as VelocityTracker1D).addDataPoint(time, Float.fromBits((position shr 32).toInt()))
                    (trackers.U as VelocityTracker1D).addDataPoint(time, Float.fromBits((position and 0xffffffffL).toInt()))
                    // When state.f yields another sample through e, it is tracked the same way,
                    // and latest becomes the result of its a applied to that sample.
                    val extra = MouseWheelScrollingLogic.e(state.f)
                    if (extra != null) {
                        val extraTrackers = state.e
                        val extraTime = extra.b
                        val extraPosition = extra.a
                        (extraTrackers.T as VelocityTracker1D).addDataPoint(extraTime, Float.fromBits((extraPosition shr 32).toInt()))
                        (extraTrackers.U as VelocityTracker1D).addDataPoint(extraTime, Float.fromBits((extraPosition and 0xffffffffL).toInt()))
                        latest.element = (latest.element as ui2).a(extra)
                    }
                    // The scroll then repeats with the updated sample, exactly as on the first
                    // pass.
                    val amount = converter.j(converter.f((latest.element as ui2).a))
                    val axis = state.a
                    axis.h(axis.f(scrollScope.a(1, axis.i(axis.e(amount)))))
                    if ((latest.element as ui2).c) {
                        return Unit
                    }
                    val events = state.f
                    arg0 = scrollScope
                    arg1 = latest
                    started = true
                    next = CoroutineScopes.coroutineScope(h(events, null, 21.toByte()), this)
                    // The loop continues only while the nested scope returns without suspending. A
                    // suspension breaks out and is returned, and the resume re-enters the loop
                    // through the restored slots.
                    if (next === suspended) {
                        break
                    }
                    holder = latest
                }
                return suspended
            }
        }
    }

    /**
     * Used by labels 0, 3 and 5 from q, leaving arg0 null until q stores the receiver.
     */
    constructor(arg1: Any?, arg2: Any?, arg3: Any?, arg4: Any?, completion: Continuation<Any?>?, label: Byte) : super(2, completion) {
        this.label = label
        this.arg1 = arg1
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }

    /**
     * Used by labels 4 and 6. q sets arg0, and arg1 stays null until the body fills it before
     * suspending.
     */
    constructor(arg2: Any?, arg3: Any?, arg4: Any?, completion: Continuation<Any?>?, label: Byte) : super(2, completion) {
        this.label = label
        this.arg2 = arg2
        this.arg3 = arg3
        this.arg4 = arg4
    }
}
