/*
 * Packs two float offsets into one long and sends it through OffsetChannels to target.J0 as a
 * one-step suspending body. invoke builds a fresh copy through q and runs s with Unit. started
 * tells s whether it is on its first run or resuming after the send suspended. On resumption s
 * only rethrows a failed result and then returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class PointerInputJob(
    val target: PointerOffsetNode,
    val offsetX: Float,
    val offsetY: Float,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Stays false until just before the send, so a later resume skips the encoding and the send.
     */
    var started: Boolean = false

    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as CoroutineScope?
        return (q(completion as Continuation<Any?>?, scope) as PointerInputJob).s(Unit)
    }

    override fun q(completion: Continuation<Any?>?, receiver: Any?): Continuation<Any?> {
        return PointerInputJob(target, offsetX, offsetY, completion)
    }

    override fun s(result: Any?): Any? {
        val resumed = started
        if (resumed) {
            if (!resumed) {
                Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            throwOnFailure(result)
        } else {
            throwOnFailure(result)
            // Encode offsetX and offsetY into a single long value
            val encodedValue = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xFFFFFFFFL)
            // offsetX fills the high 32 bits and offsetY the low 32. The mask stops a negative
            // offsetY such as -1.0f (bits 0xBF800000) from sign-extending over offsetX. With 1.0f
            // and 2.0f the value is 0x3F80000040000000.
            started = true
            val outcome = OffsetChannels.send(target.J0, encodedValue, this)
            val suspended = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
