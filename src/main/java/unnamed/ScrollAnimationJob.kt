/*
 * Makes one suspending call on owner.S with the pair 0 and duration. The pair is in that order
 * when reverse is false and swapped when it is true. invoke makes a fresh copy through q and runs
 * s with Unit. label records which call was made, so a resume in state 1 or 2 only rethrows a
 * failed result and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class ScrollAnimationJob(
    val reverse: Boolean,
    val owner: TransitionOwner,
    val duration: Long,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Starts at 0, then becomes 1 for the forward call or 2 for the swapped one. Any other value
     * makes s call Preconditions.throwIllegalStateException.
     */
    var label: Byte = 0

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as CoroutineScope?
        return (q(completion as Continuation<Any?>?, scope) as ScrollAnimationJob).s(Unit)
    }

    override fun q(completion: Continuation<Any?>?, receiver: Any?): Continuation<Any?> {
        return ScrollAnimationJob(reverse, owner, duration, completion)
    }

    override fun s(result: Any?): Any? {
        val state = label.toInt()
        if (state == 0) {
            throwOnFailure(result)
            val dispatcher = owner.S
            val suspended = COROUTINE_SUSPENDED
            if (!reverse) {
                // The label is set before the call, so a resume after suspension lands in the
                // matching state instead of repeating the call.
                label = 1
                if (dispatcher.a(0L, duration, this) === suspended) { // Forward
                    return suspended
                }
            } else {
                label = 2
                if (dispatcher.a(duration, 0L, this) === suspended) { // Reverse
                    return suspended
                }
            }
        } else if (state != 1) {
            if (state != 2) {
                Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
        }
        return Unit
    }
}
