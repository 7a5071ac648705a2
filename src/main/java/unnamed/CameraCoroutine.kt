/*
 * Runs one of four resumable state machines, chosen by kind, as a single suspend lambda. invoke
 * asks q for a fresh instance that carries the captured values, then drives that instance with s.
 * Each branch records its progress in state and parks the values it needs across a suspension in
 * job, lock, owner and slot, so s can pick up at the right step when it is resumed with a result.
 * Branches 0 and 1 install a mutator, run block while holding a Mutex, then clear the mutator and
 * unlock. Branches 2 and 3 either add request to control.e or empty it, while holding control.c.
 */
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import androidx.compose.foundation.MutatePriority
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/**
 * Suspend lambdas selected by [kind]: mutex-guarded mutations (0 and 1), submitting a
 * still-capture request (2) and dropping queued requests (3).
 */
class CameraCoroutine : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * job, lock, owner and slot are save slots whose meaning depends on kind and state; for
     * example, in kind 0 at state 1, job holds the Mutex, lock the block, slot the MutatorMutex
     * and owner the Mutator.
     */
    @JvmField var job: Any? = null
    @JvmField var lock: Any? = null
    /**
     * Resume point: 0 is the first entry, and higher values mark where s last returned the
     * suspension marker. A state that a branch does not handle goes to
     * Preconditions.throwIllegalStateException.
     */
    @JvmField var state: Byte = 0
    @JvmField var owner: Any? = null
    @JvmField var slot: Any? = null
    /**
     * Fixed at construction; it picks the branch taken in invoke, q and s.
     */
    @JvmField val kind: Byte
    /**
     * First captured value: the mutex holder for kinds 0 and 1, and the StillCaptureRequestControl
     * for kind 2. The kind 3 constructor leaves it unset.
     */
    @JvmField var captured0: Any? = null
    /**
     * Second captured value: the block for kinds 0 and 1, the UseCaseCameraRequestControl for kind
     * 2, and the StillCaptureRequestControl for kind 3.
     */
    @JvmField val captured1: Any?
    @JvmField var request: StillCaptureRequest? = null

    /**
     * Kind 2 form: it keeps the control, the camera to compare against control.d, and the request
     * to submit.
     */
    constructor(control: StillCaptureRequestControl?, camera: UseCaseCameraRequestControl?, request: StillCaptureRequest?, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 2
        captured0 = control
        captured1 = camera
        this.request = request
    }

    /**
     * Kind 3 form: only the control is needed, because draining reads everything else from it.
     */
    constructor(control: StillCaptureRequestControl?, continuation: Continuation<Any?>?) : super(2, continuation) {
        kind = 3
        captured1 = control
    }

    /**
     * Used by q for kinds 0 and 1, with variant passed through as kind.
     */
    constructor(target: Any?, block: Function1<Any?, Any?>?, continuation: Continuation<Any?>?, variant: Byte) : super(2, continuation) {
        kind = variant
        captured0 = target
        captured1 = block
    }

    /**
     * Every kind takes the same path: q makes a new instance and s starts it with Unit. Each call
     * therefore runs its own state machine, and this instance's fields are never advanced.
     */
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val unit: Any = Unit
        val coroutineScope = scope as CoroutineScope?
        val completion = continuation as Continuation<Any?>?
        return when (kind.toInt()) {
            0 -> (q(completion, coroutineScope) as CameraCoroutine).s(unit)
            1 -> (q(completion, coroutineScope) as CameraCoroutine).s(unit)
            2 -> (q(completion, coroutineScope) as CameraCoroutine).s(unit)
            else -> (q(completion, coroutineScope) as CameraCoroutine).s(unit)
        }
    }

    /**
     * Copies the captured values onto a new instance that completes into continuation. Only kinds
     * 0 and 1 keep value, which invoke passes as the CoroutineScope, in owner; state 0 later reads
     * the scope's Job from it.
     */
    override fun q(continuation: Continuation<Any?>?, value: Any?): Continuation<Any?> {
        val argument = captured1
        when (kind.toInt()) {
            0 -> {
                val coroutine = CameraCoroutine(captured0 as MutatorMutex?, argument as Function1<Any?, Any?>?, continuation, 0.toByte())
                coroutine.owner = value
                return coroutine
            }
            1 -> {
                val coroutine = CameraCoroutine(captured0 as SimpleMutatorMutex?, argument as Function1<Any?, Any?>?, continuation, 1.toByte())
                coroutine.owner = value
                return coroutine
            }
            2 -> return CameraCoroutine(captured0 as StillCaptureRequestControl?, argument as UseCaseCameraRequestControl?, request, continuation)
            else -> return CameraCoroutine(argument as StillCaptureRequestControl?, continuation)
        }
    }

    /**
     * Advances the branch for kind from the current state. result is what the last suspension
     * resumed with, and a failure in it is rethrown by throwOnFailure. Returns COROUTINE_SUSPENDED
     * when it must wait, otherwise the final value.
     */
    override fun s(result: Any?): Any? {
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        val argument = captured1
        when (kind.toInt()) {
            0 -> {
                var mutatorMutex = captured0 as MutatorMutex
                val mutator: Mutator?
                val mutex: Mutex
                var value = result
                var failure: Throwable? = null
                // State 2 means the block suspended and has now finished. Its failure is caught
                // rather than thrown, so the mutator is still cleared and the mutex unlocked
                // below.
                if (state.toInt() == 2) {
                    mutatorMutex = lock as MutatorMutex
                    mutex = job as Mutex
                    mutator = owner as Mutator?
                    try {
                        throwOnFailure(value)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: Function1<Any?, Any?>?
                    if (state.toInt() == 1) {
                        // State 1 means the wait for the mutex suspended; the values parked before
                        // it are read back, then the block runs.
                        mutatorMutex = slot as MutatorMutex
                        block = lock as Function1<Any?, Any?>?
                        mutex = job as Mutex
                        mutator = owner as Mutator?
                        throwOnFailure(value)
                    } else if (state.toInt() == 0) {
                        throwOnFailure(value)
                        // The scope must carry a Job; without one the cast to Job fails before
                        // anything is locked.
                        val element = (owner as CoroutineScope).coroutineContext[Job]
                        val parentJob = element as Job
                        val priority = MutatePriority.Default
                        val newMutator = Mutator(priority, parentJob)
                        mutator = newMutator
                        // The new Mutator goes to mutatorMutex.a before the mutex is taken, and
                        // both clean-up paths later clear it by identity.
                        mutatorMutex.a(newMutator)
                        val mutexLock = mutatorMutex.b
                        mutex = mutexLock
                        block = argument as Function1<Any?, Any?>?
                        owner = mutator
                        job = mutex
                        lock = block
                        slot = mutatorMutex
                        state = 1
                        // If this call suspends, the coroutine resumes later in state 1; otherwise
                        // it runs the block at once.
                        if (mutexLock.e(this) === suspended) {
                            return suspended
                        }
                    } else {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Run the block while holding the mutex
                    var blockResult: Any? = null
                    try {
                        owner = mutator
                        job = mutex
                        lock = mutatorMutex
                        slot = null
                        // State 2 is set before the block runs, so if the block suspends, its
                        // resume goes straight to clean-up. From here on, lock holds the
                        // MutatorMutex instead of the block.
                        state = 2
                        // The block gets this instance as its continuation, so a suspending block
                        // resumes s in state 2.
                        blockResult = block!!.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null) {
                        if (blockResult === suspended) {
                            return suspended
                        }
                        value = blockResult
                    }
                }
                // The throw is caught by its own try, so the mutex is unlocked exactly once
                // whether the clear or the rethrow throws, and the original failure still
                // propagates.
                if (failure != null) {
                    try {
                        // compareAndSet compares by identity: if another mutator B is installed,
                        // the call fails, get() returns B, and the loop stops with B left in
                        // place.
                        val current = mutatorMutex.a
                        // Clear the current mutator unless another one has already replaced it
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
                        throw failure
                    } catch (e: Throwable) {
                        (mutex as Mutex).unlock(null)
                        throw e
                    }
                }
                // Success path: the same clear is done. Unlocking happens inside the catch only if
                // the clear throws; otherwise it happens once after it, before value is returned.
                try {
                    val current = mutatorMutex.a
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
                } catch (e: Throwable) {
                    (mutex as Mutex).unlock(null)
                    throw e
                }
                (mutex as Mutex).unlock(null)
                return value
            }
            // Same flow as kind 0, except the SimpleMutator is installed by the compare-and-set
            // loop below instead of a single call.
            1 -> {
                var mutatorMutex = captured0 as SimpleMutatorMutex
                val mutator: SimpleMutator?
                val mutex: Mutex
                var value = result
                var failure: Throwable? = null
                if (state.toInt() == 2) {
                    mutatorMutex = lock as SimpleMutatorMutex
                    mutex = job as Mutex
                    mutator = owner as SimpleMutator?
                    try {
                        throwOnFailure(value)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    val block: Function1<Any?, Any?>?
                    if (state.toInt() == 0) {
                        throwOnFailure(value)
                        val element = (owner as CoroutineScope).coroutineContext[Job]
                        val parentJob = element as Job
                        val newMutator = SimpleMutator(parentJob)
                        mutator = newMutator
                        val current = mutatorMutex.a
                        // Install the new mutator, cancelling the one it replaces
                        acquire@ while (true) {
                            // previous is read again on each outer pass. If it is replaced between
                            // that read and compareAndSet, the inner loop exits and the outer loop
                            // retries with the new holder.
                            val previous = current.get() as SimpleMutator?
                            if (previous != null) {
                                val priority = MutatePriority.Default
                                if (priority.compareTo(priority) < 0) {
                                    throw CancellationException("Current mutation had a higher priority")
                                }
                            }
                            do {
                                if (current.compareAndSet(previous, newMutator)) {
                                    if (previous != null) {
                                        // The replaced mutator is cancelled only after the swap
                                        // succeeds, so the slot goes directly from previous to the
                                        // new mutator.
                                        previous.a.cancel(MutationInterruptedException("Mutation interrupted", 1.toByte()))
                                    }
                                    break@acquire
                                }
                            } while (current.get() === previous)
                        }
                        // The mutex is taken only after the mutator is installed, so a later
                        // caller can cancel this one while it is still waiting for the lock.
                        val mutexLock = mutatorMutex.b
                        mutex = mutexLock
                        block = argument as Function1<Any?, Any?>?
                        owner = mutator
                        job = mutex
                        lock = block
                        slot = mutatorMutex
                        state = 1
                        if (mutexLock.e(this) === suspended) {
                            return suspended
                        }
                    } else if (state.toInt() == 1) {
                        mutatorMutex = slot as SimpleMutatorMutex
                        block = lock as Function1<Any?, Any?>?
                        mutex = job as Mutex
                        mutator = owner as SimpleMutator?
                        throwOnFailure(value)
                    } else {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Run the block while holding the mutex
                    var blockResult: Any? = null
                    try {
                        owner = mutator
                        job = mutex
                        lock = mutatorMutex
                        slot = null
                        state = 2
                        // As in kind 0, a suspending block resumes s in state 2, which skips to
                        // clear and unlock.
                        blockResult = block!!.invoke(this)
                    } catch (e: Throwable) {
                        failure = e
                    }
                    if (failure == null) {
                        if (blockResult === suspended) {
                            return suspended
                        }
                        value = blockResult
                    }
                }
                if (failure != null) {
                    try {
                        val current = mutatorMutex.a
                        // Clear the current mutator unless another one has already replaced it
                        while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
                        throw failure
                    } catch (e: Throwable) {
                        (mutex as Mutex).unlock(null)
                        throw e
                    }
                }
                try {
                    val current = mutatorMutex.a
                    while (!current.compareAndSet(mutator, null) && current.get() === mutator) {}
                } catch (e: Throwable) {
                    (mutex as Mutex).unlock(null)
                    throw e
                }
                (mutex as Mutex).unlock(null)
                return value
            }
            // Submits request. When control.d is set and differs from the captured camera, the
            // request goes to control.a and is not queued. Otherwise, including when control.d is
            // null, it is added to control.e under control.c.
            2 -> {
                var control = captured0 as StillCaptureRequestControl
                val mutex: Mutex
                val request: StillCaptureRequest?
                if (state.toInt() == 2) {
                    // State 2 resume: request and control come back from job and owner, and the
                    // mutex, already held, from lock.
                    request = job as StillCaptureRequest?
                    control = owner as StillCaptureRequestControl
                    mutex = lock as Mutex
                    throwOnFailure(result)
                } else {
                    val pending: Ref.BooleanRef
                    // State 1 resume: control.a has produced its result, which this branch treats
                    // as a Job.
                    if (state.toInt() == 1) {
                        val previousControl = slot as StillCaptureRequestControl?
                        val camera = job as UseCaseCameraRequestControl?
                        val pendingRequest = owner as StillCaptureRequest?
                        pending = lock as Ref.BooleanRef
                        throwOnFailure(result)
                        val deferred = result as Job
                        // The completion handler gets the previous control, the deferred, the
                        // request and the camera, so whatever it does after completion has all
                        // four at hand.
                        val completionHandler = SubmitCompletionHandler(previousControl, deferred, pendingRequest, camera)
                        (deferred as Job).invokeOnCompletion(completionHandler)
                        // Clearing pending makes the check below return Unit, so a request handed
                        // to control.a is not also added to control.e.
                        pending.element = false
                    } else if (state.toInt() == 0) {
                        throwOnFailure(result)
                        // pending starts true. For example, with control.d null, the if below is
                        // skipped and the request is queued.
                        pending = Ref.BooleanRef()
                        pending.element = true
                        val current = control.d
                        // areEqual handles null, so a null captured camera counts as different
                        // from a non-null control.d.
                        if (current != null && !Intrinsics.areEqual(argument as UseCaseCameraRequestControl?, current)) {
                            lock = pending
                            owner = this.request
                            job = current
                            slot = control
                            state = 1
                            // The result control.a resumes with, or returns at once, is treated
                            // as a deferred in state 1.
                            val submitted = control.a(this.request, current, this)
                            // When control.a returns at once, s is called directly in state 1 to
                            // run the same code a resume would.
                            return if (submitted === suspended) suspended else s(submitted)
                        }
                    } else {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    if (!pending.element) {
                        return unit
                    }
                    val mutexLock = control.c
                    lock = mutexLock
                    owner = control
                    // The request is saved in job because the state 2 resume reads it back from
                    // there.
                    job = this.request
                    slot = null
                    state = 2
                    if (mutexLock.e(this) === suspended) {
                        return suspended
                    }
                    mutex = mutexLock
                    request = this.request
                }
                try {
                    // finally releases the mutex even if add throws; in that case the log below is
                    // skipped.
                    control.e.add(request)
                } finally {
                    (mutex as Mutex).unlock(null)
                }
                // This log is written whenever debug logging is enabled for the tag.
                if (Log.isLoggable("CXCP", 3)) {
                    Log.d(
                        "CXCP", "StillCaptureRequestControl: failed to submit "
                                + request + ", will be retried with a future UseCaseCamera"
                    )
                }
                return unit
            }
            else -> {
                // Empties control.e. Nothing happens when control.d is null. Otherwise control.d.f
                // is asked first, and the queue is drained only if it answers true.
                var control = argument as StillCaptureRequestControl
                val mutex: Mutex
                var value = result
                // State 3: result is used as a Job that gets a SubmitCompletionHandler with a null
                // request. If that fails, the mutex is unlocked before rethrowing; otherwise the
                // drain below runs.
                if (state.toInt() == 3) {
                    val previousControl = captured0 as StillCaptureRequestControl?
                    val camera = slot as UseCaseCameraRequestControl?
                    control = owner as StillCaptureRequestControl
                    mutex = job as Mutex
                    try {
                        throwOnFailure(value)
                        val deferred = value as Job
                        val completionHandler = SubmitCompletionHandler(previousControl, deferred, null, camera)
                        (deferred as Job).invokeOnCompletion(completionHandler)
                    } catch (e: Throwable) {
                        (mutex as Mutex).unlock(null)
                        throw e
                    }
                } else if (state.toInt() == 2) {
                    // State 2 resume: the mutex was acquired while suspended, so the drain below
                    // can start.
                    control = owner as StillCaptureRequestControl
                    mutex = job as Mutex
                    throwOnFailure(value)
                } else {
                    val camera: UseCaseCameraRequestControl?
                    if (state.toInt() == 1) {
                        camera = lock as UseCaseCameraRequestControl?
                        throwOnFailure(value)
                    } else if (state.toInt() == 0) {
                        throwOnFailure(value)
                        val current = control.d
                        if (current == null) {
                            return unit
                        }
                        camera = current
                        lock = current
                        state = 1
                        // f gets this as its continuation, so its answer arrives either here or as
                        // result on a resume in state 1.
                        value = current.f(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // false means no drain: Unit is returned without the mutex ever being taken.
                    if (!(value as Boolean)) {
                        return unit
                    }
                    val mutexLock = control.c
                    // camera is parked in lock so it is still stored here after the suspension
                    // that follows.
                    lock = camera
                    job = mutexLock
                    owner = control
                    state = 2
                    if (mutexLock.e(this) === suspended) {
                        return suspended
                    }
                    mutex = mutexLock
                }
                // If polling throws, the mutex is unlocked in the catch; otherwise it is unlocked
                // once after the loop, so it is released exactly once on both paths.
                try {
                    // Drop every queued request
                    while (!control.e.isEmpty()) {
                        control.e.poll()
                    }
                } catch (e: Throwable) {
                    (mutex as Mutex).unlock(null)
                    throw e
                }
                (mutex as Mutex).unlock(null)
                return unit
            }
        }
    }
}
