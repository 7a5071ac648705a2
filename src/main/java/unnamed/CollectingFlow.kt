/*
 * Implements a flow's collect for three variants chosen by kind. Variant 0 suspends through a
 * reusable CollectingFlowFrame: it first runs FlowCatch.catchImpl on the upstream and then hands
 * any Throwable that comes back to a CatchAction. Variants 1 and 2 wrap the collector and pass it
 * upstream.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow whose collection is selected by [kind]: 0 hands an upstream failure to [action],
 * 1 and 2 collect [upstream] through a wrapping collector.
 */
class CollectingFlow(
    @JvmField val upstream: CollectableFlow?,
    @JvmField val action: SuspendLambdaBase?,
    @JvmField val kind: Byte,
) : CollectableFlow {
    /**
     * Returns COROUTINE_SUSPENDED while collection is waiting, otherwise Unit.
     */
    override fun a(collector: FlowCollector<Any?>?, continuation: Continuation<Any?>?): Any? {
        var target = collector
        val unit: Any = Unit
        val suspended: Any = COROUTINE_SUSPENDED
        val handler = action
        val source = upstream
        when (kind.toInt()) {
            0 -> {
                val frame: CollectingFlowFrame
                // A frame being resumed has the top bit of W set, and subtracting Int.MIN_VALUE
                // clears it. For example, Int.MIN_VALUE + 1 gives back label 1.
                if (continuation is CollectingFlowFrame && (continuation.W and Int.MIN_VALUE) != 0) {
                    frame = continuation
                    frame.W = frame.W - Int.MIN_VALUE
                } else {
                    // A new frame is made on the first call or when continuation belongs to
                    // another caller.
                    frame = CollectingFlowFrame(this, continuation)
                }
                var value = frame.V
                val label = frame.W
                val flag: Int
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            throwOnFailure(value)
                            return unit
                        }
                        Preconditions.throwIllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Resuming at label 1 restores the collector and flag that were saved before
                    // FlowCatch.catchImpl suspended.
                    flag = frame.Z
                    val savedCollector = frame.Y
                    throwOnFailure(value)
                    target = savedCollector
                } else {
                    throwOnFailure(value)
                    val flow = source as CollectingFlow?
                    frame.Y = target
                    frame.Z = 0
                    // Label 1 is stored before catchImpl runs, so if it suspends, the resume
                    // continues at the branch that restores Y and Z.
                    frame.W = 1
                    val caught = FlowCatch.catchImpl(flow, target, frame)
                    if (caught === suspended) {
                        return suspended
                    }
                    flag = 0
                    value = caught
                }
                // catchImpl's result is read as a Throwable or null; null means there is no error
                // and collection ends with Unit.
                val error = value as Throwable?
                if (error == null) {
                    return unit
                }
                val failureHandler = handler as CatchAction
                // The collector is not needed after label 2, so Y is cleared before the handler
                // runs.
                frame.Y = null
                frame.Z = flag
                frame.W = 2
                // A handler that suspends resumes this frame later at label 2; until then the
                // caller gets the suspension marker.
                if (failureHandler.d(target, error, frame) === suspended) {
                    return suspended
                }
                return unit
            }
            1 -> {
                // ls starts false and is shared only with the ForwardingCollector, which is the
                // only code that can change it.
                val ls = Ref.BooleanRef()
                val outcome = (source as UpstreamFlow).a(ForwardingCollector(ls, target, handler as DropWhilePredicate, 1.toByte()), continuation)
                // Any result other than the suspension marker becomes Unit.
                return if (outcome === suspended) outcome else unit
            }
            else -> {
                // The collector is wrapped in an EmittingCollector with handler, so every value
                // from the SafeFlow passes through the wrapper.
                val outcome = (source as SafeFlow).a(EmittingCollector(target, handler as j, 3.toByte()), continuation)
                return if (outcome === suspended) outcome else unit
            }
        }
    }
}
