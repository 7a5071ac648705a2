// Stand-ins for AndroidX lifecycle's Lifecycle under its obfuscated names, and for the block that
// StateMachineCoroutine body 3 (repeatOnLifecycle) runs: a flow collected into a producer.
package unnamed

import androidx.lifecycle.Lifecycle
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

/** AndroidX lifecycle's Lifecycle. */
typealias o21 = Lifecycle

/** The lifecycle's current state. */
val o21.h: z11 get() = currentState

/** AndroidX lifecycle's Lifecycle.State. */
typealias z11 = Lifecycle.State

/** Kotlin's CoroutineContext, as the context a flow is collected in. */
typealias x20 = CoroutineContext

/**
 * The block repeated while the lifecycle is at least in the wanted state: collects the flow b into
 * the producer c, in the context a unless that is empty.
 */
class bl(@JvmField val a: x20?, @JvmField val b: xg0?, @JvmField val c: aq1?, completion: x10?) :
    StandInLambda(2, completion) {
    override fun copy(completion: x10) = bl(a, b, c, completion)

    override suspend fun body(): Any? {
        val context = a ?: EmptyCoroutineContext
        if (context == EmptyCoroutineContext) b!!.collect { c!!.send(it) }
        else withContext(context) { b!!.collect { c!!.send(it) } }
        return el2.a
    }
}
