// Stand-ins for Compose foundation's MutatorMutex pieces (mutators, priorities, the interruption
// exception).
package unnamed

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation

/** Locks the mutex for no owner (Mutex.lock), suspending while another holds it. */
fun Mutex.e(cont: Continuation<Any?>?): Any? = cont.call { lock(null) }

/** Library constants: END is the end-of-chain marker of a persistent ordered set. */
object OrderedSetLinks {
    @JvmField val END: Any = Any()
}

/** A cancellation raised by the library; kind 1 is Compose's MutationInterruptedException. */
class MutationInterruptedException(message: String?, kind: Byte) : CancellationException(message)

/** A mutation holding a MutatorMutex: its priority and the job that runs it. */
class Mutator(@JvmField val priority: MutatePriority, @JvmField val job: Job)

/** A mutation holding a priority-free MutatorMutex: the job that runs it. */
class SimpleMutator(@JvmField val a: Job)

/**
 * Compose foundation's MutatorMutex: a holds the current mutator, b the mutex the mutation body
 * runs under.
 */
class MutatorMutex {
    @JvmField val a = AtomicReference<Mutator?>(null)
    @JvmField val b: Mutex = Mutex()

    /**
     * Installs mutator as the current one. A running mutator of higher priority refuses it;
     * otherwise the one it replaces is cancelled with "Mutation interrupted".
     */
    fun a(mutator: Mutator) {
        while (true) {
            val old = a.get()
            if (old != null && mutator.priority.compareTo(old.priority) < 0) {
                throw CancellationException("Current mutation had a higher priority")
            }
            if (a.compareAndSet(old, mutator)) {
                old?.job?.cancel(MutationInterruptedException("Mutation interrupted", 1))
                return
            }
        }
    }
}

/** Compose runtime's MutatorMutex without priorities: a holds the current mutator, b the mutex. */
class SimpleMutatorMutex {
    @JvmField val a = AtomicReference<SimpleMutator?>(null)
    @JvmField val b: Mutex = Mutex()
}
