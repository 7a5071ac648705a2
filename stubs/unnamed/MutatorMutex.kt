// Stand-ins for kotlinx.coroutines' Job and Mutex under their obfuscated names, and for Compose
// foundation's MutatorMutex pieces (mutators, priorities, the interruption exception).
package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** kotlinx.coroutines' Job. */
typealias dw0 = Job

/** Cancels the job with the given cause (Job.cancel). */
fun dw0.d(cause: CancellationException?) = cancel(cause)

/** kotlinx.coroutines' JobSupport, which code casts a Deferred to before attaching a handler. */
typealias pw0 = Job

/** Runs handler once the job completes, with the failure or null (Job.invokeOnCompletion). */
fun pw0.v(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)

/** kotlinx.coroutines' Mutex; e(cont) locks it. */
typealias hb1 = Mutex

/** Locks the mutex for no owner (Mutex.lock), suspending while another holds it. */
fun hb1.e(cont: x10?): Any? = cont.call { lock(null) }

/** Library constants: O0 is the Job key of a coroutine context, J0 the end-of-chain marker of a persistent ordered set. */
object in0 {
    @JvmField val O0: CoroutineContext.Key<Job> = Job
    @JvmField val J0: Any = Any()
}

/** The element of the context stored under key (CoroutineContext.get). */
fun <E : CoroutineContext.Element> CoroutineContext.q(key: CoroutineContext.Key<E>): E? = get(key)

/** A cancellation raised by the library; kind 1 is Compose's MutationInterruptedException. */
class tu(message: String?, kind: Byte) : CancellationException(message)

/** Compose foundation's MutatePriority. */
typealias ab1 = MutatePriority

/** A mutation holding a MutatorMutex: its priority and the job that runs it. */
class bb1(@JvmField val a: za1, @JvmField val b: dw0)

/** A mutation holding a priority-free MutatorMutex: the job that runs it. */
class cb1(@JvmField val a: dw0)

/**
 * Compose foundation's MutatorMutex: a holds the current mutator, b the mutex the mutation body
 * runs under.
 */
class fb1 {
    @JvmField val a = AtomicReference<bb1?>(null)
    @JvmField val b: hb1 = Mutex()

    /**
     * Installs mutator as the current one. A running mutator of higher priority refuses it;
     * otherwise the one it replaces is cancelled with "Mutation interrupted".
     */
    fun a(mutator: bb1) {
        while (true) {
            val old = a.get()
            if (old != null && mutator.a.compareTo(old.a) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (a.compareAndSet(old, mutator)) {
                old?.b?.cancel(tu("Mutation interrupted", 1))
                return
            }
        }
    }
}

/** Compose runtime's MutatorMutex without priorities: a holds the current mutator, b the mutex. */
class gb1 {
    @JvmField val a = AtomicReference<cb1?>(null)
    @JvmField val b: hb1 = Mutex()
}
