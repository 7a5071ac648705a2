package unnamed

/**
 * Suspending body that sends one packed offset to the target; a fresh instance is built per
 * invocation so the started flag is per run.
 */
class PointerInputJob(
    val target: gz1,
    val offsetX: Float,
    val offsetY: Float,
    completion: x10?
) : sb2(2, completion), fl0 {
    var started: Boolean = false

    override fun e(receiver: Any?, completion: Any?): Any? {
        val scope = receiver as g30?
        return (q(completion as x10?, scope) as PointerInputJob).s(el2.a)
    }

    override fun q(completion: x10?, receiver: Any?): x10 {
        return PointerInputJob(target, offsetX, offsetY, completion)
    }

    override fun s(result: Any?): Any? {
        val resumed = started
        if (resumed) {
            if (!resumed) {
                yd.p("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            hx0.C(result)
        } else {
            hx0.C(result)
            // Encode offsetX and offsetY into a single long value
            val encodedValue = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xFFFFFFFFL)
            // Set before the call so a later resume takes the resumed branch instead of sending
            // again.
            started = true
            val outcome = cz1.b(target.J0, encodedValue, this)
            val suspended = h30.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return el2.a
    }
}
