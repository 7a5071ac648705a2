// Stand-ins for Compose runtime's Recomposer pieces that StateMachineCoroutine's runner body works
// on: the recomposer and its state, known compositions and their recompose scopes, the registry of
// running recomposers (a persistent ordered set), and the snapshot apply observer with its handle.
package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.resume
import kotlinx.coroutines.Job

/** Compose runtime's Recomposer.State, lowest first. */
enum class RecomposerState { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

/** Compose runtime's composeRuntimeError. */
object RuntimeErrors {
    @JvmStatic fun composeRuntimeError(message: String): Nothing = throw IllegalStateException(message)
}

/**
 * Compose runtime's Recomposer: c is its state lock, e the error that closed it, u its state, d the
 * job running it, y its entry in the registry of running recomposers.
 */
class cs1 {
    @JvmField val c = Any()
    @JvmField var e: Throwable? = null
    @JvmField val u = MutableStateFlow(RecomposerState.Inactive)
    @JvmField var d: Job? = null
    @JvmField val y = Any()
    /** Compositions this recomposer drives. */
    @JvmField val compositions = ArrayList<CompositionImpl>()
    /** State objects changed by applied snapshots and not yet handled. */
    @JvmField val snapshotInvalidations = LinkedHashSet<Any?>()
    /** The runner waiting for work, resumed once there is some. */
    @JvmField var workContinuation: CancellableContinuation<Unit>? = null

    /** The known compositions (a copy); called under the lock. */
    fun D(): List<Any?> = ArrayList<Any?>(compositions)

    /**
     * deriveStateLocked: sets the state from the runner, the error and the pending work, and hands
     * back the waiting runner when there is work for it. Called under the lock.
     */
    fun y(): CancellableContinuation<Unit>? {
        // At ShuttingDown or below this stub only returns null; Compose also clears the pending
        // work there and cancels the waiting runner.
        if (u.value <= RecomposerState.ShuttingDown) return null
        val pending = snapshotInvalidations.isNotEmpty() || compositions.any { it.invalid.isNotEmpty() }
        u.value = when {
            e != null || d == null -> if (pending) RecomposerState.InactivePendingWork else RecomposerState.Inactive
            pending -> RecomposerState.PendingWork
            else -> RecomposerState.Idle
        }
        if (u.value != RecomposerState.PendingWork) return null
        return workContinuation.also { workContinuation = null }
    }

    companion object {
        /** The registry of running recomposers. */
        @JvmField val z = MutableStateFlow(am1(OrderedSetLinks.END, OrderedSetLinks.END, am1.Entries(emptyMap())))
    }
}

/** compareAndSet on the registry. */
fun MutableStateFlow<am1>.j(expect: am1, update: am1): Boolean = compareAndSet(expect, update)

/** Compose runtime's CompositionImpl: X is its slot table; invalid holds the scopes to recompose. */
class CompositionImpl {
    @JvmField val X = SlotTable()
    @JvmField val invalid = LinkedHashSet<RecomposeScopeImpl>()

    /** invalidate(scope, instance): marks the scope for recomposition. */
    fun s(scope: RecomposeScopeImpl, instance: Any?): Any? = invalid.add(scope)

    /** The slots of a composition; U holds the slot values, among them its recompose scopes. */
    class SlotTable {
        // Always empty here; Compose's slot table holds the composition's slots, so nothing is
        // ever found in this one.
        @JvmField val U = emptyArray<Any?>()
    }
}

/** Compose runtime's RecomposeScopeImpl: a is the composition it belongs to. */
class RecomposeScopeImpl {
    @JvmField val a: CompositionImpl? = null
}

/** The previous element (a) and next element of an entry of the persistent ordered set (Links). */
class SetEntryLinks(@JvmField val a: Any?, @JvmField val next: Any?)

/**
 * Compose runtime's PersistentOrderedSet: S is the first element, T the last, U maps each element
 * to its links.
 */
class am1(@JvmField val S: Any?, @JvmField val T: Any?, @JvmField val U: Entries) {
    fun isEmpty(): Boolean = U.map.isEmpty()

    /** The set without element, its neighbours relinked. */
    fun remove(element: Any?): am1 {
        val links = U[element] as SetEntryLinks? ?: return this
        var map = U.map - element
        if (links.a !== OrderedSetLinks.END) map = map + (links.a to SetEntryLinks((map[links.a] as SetEntryLinks).a, links.next))
        if (links.next !== OrderedSetLinks.END) map = map + (links.next to SetEntryLinks(links.a, (map[links.next] as SetEntryLinks).next))
        return am1(if (links.a === OrderedSetLinks.END) links.next else S, if (links.next === OrderedSetLinks.END) links.a else T, Entries(map))
    }

    /** An immutable map of element to links; a(key, value) gives a copy with the entry put. */
    class Entries(@JvmField val map: Map<Any?, SetEntryLinks>) {
        fun containsKey(key: Any?): Boolean = map.containsKey(key)
        operator fun get(key: Any?): Any? = map[key]
        fun a(key: Any?, value: SetEntryLinks): Entries = Entries(map + (key to value))
    }
}

/** Compose runtime's removeRunning: drops a recomposer's entry from the registry of running ones. */
object RunningRecomposers {
    @JvmStatic fun removeRunning(info: Any?) {
        while (true) {
            val current = cs1.z.value
            val updated = current.remove(info)
            if (current === updated || cs1.z.j(current, updated)) return
        }
    }
}

/** The recomposer's snapshot apply observer (kind 20): records the changed state objects while it is running. */
class r(@JvmField val owner: Any?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(changed: Any?, snapshot: Any?): Any? {
        val recomposer = owner as cs1
        val waiting = synchronized(recomposer.c) {
            if (recomposer.u.value >= RecomposerState.Idle) {
                recomposer.snapshotInvalidations.addAll(changed as Set<*>)
                recomposer.y()
            } else null
        }
        waiting?.resume(Unit)
        return Unit
    }
}

/** The handle of a registered apply observer (kind 8): a() unregisters the observer. */
class ObserverHandle(@JvmField val observer: Any?, kind: Byte) {
    fun a() {
        synchronized(k62.c) { k62.h = k62.h - observer }
    }
}
