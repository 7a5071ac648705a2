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
 * The block repeated while the lifecycle is at least in the wanted state: collects the flow into
 * the producer, in the collectContext unless that is empty.
 */
class RepeatedCollectBlock(@JvmField val collectContext: CoroutineContext?, @JvmField val flow: CollectableFlow?, @JvmField val producer: ProducerScope<Any?>?, completion: Continuation<Any?>?) :
    StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = RepeatedCollectBlock(collectContext, flow, producer, completion)

    override suspend fun body(): Any? {
        val context = collectContext ?: EmptyCoroutineContext
        if (context == EmptyCoroutineContext) flow!!.collect { producer!!.send(it) }
        else withContext(context) { flow!!.collect { producer!!.send(it) } }
        return Unit
    }
}
