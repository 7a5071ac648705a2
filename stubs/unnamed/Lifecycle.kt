// Stand-in for the block that StateMachineCoroutine body 3 (repeatOnLifecycle) runs: a flow
// collected into a producer.
package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * The block repeated while the lifecycle is at least in the wanted state: collects the flow b into
 * the producer c, in the context a unless that is empty.
 */
class RepeatedCollectBlock(@JvmField val a: CoroutineContext?, @JvmField val b: CollectableFlow?, @JvmField val c: ProducerScope<Any?>?, completion: Continuation<Any?>?) :
    StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = RepeatedCollectBlock(a, b, c, completion)

    override suspend fun body(): Any? {
        val context = a ?: EmptyCoroutineContext
        if (context == EmptyCoroutineContext) b!!.collect { c!!.send(it) }
        else withContext(context) { b!!.collect { c!!.send(it) } }
        return Unit
    }
}
