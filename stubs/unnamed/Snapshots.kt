// Stand-ins for Compose runtime's snapshot globals and SeekableTransitionState, as the suspend
// lambdas use them.
@file:Suppress("EXPOSED_PROPERTY_TYPE", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.sync.Mutex
import androidx.compose.runtime.collection.MutableVector

/**
 * Compose's Snapshot. An instance's h holds the state objects written in it and not yet applied;
 * the companion holds the globals of Snapshot.kt.
 */
class k62 {
    @JvmField var h: MutableVector<Any?>? = null

    companion object {
        /** The lock of the snapshot globals. */
        val c = Any()

        /** The apply observers (Function2): each is called with the applied objects and the snapshot. */
        var h: List<Any?> = emptyList()

        /** The global snapshot. */
        val j = k62()

        /** The block run by an advance that has nothing else to do. */
        val a: (Any?) -> Any? = {}

        /** Records a write of the state object into the global snapshot. */
        fun write(state: Any?) = synchronized(c) { (j.h ?: mutableVectorOf<Any?>().also { j.h = it }).add(state) }

        /**
         * advanceGlobalSnapshot(block): applies the global snapshot's writes, telling every apply
         * observer about them, then runs block.
         */
        fun b(block: (Any?) -> Any?): Any? {
            val (changes, observers) = synchronized(c) { (j.h.also { j.h = null }) to h }
            if (changes != null && changes.isNotEmpty()) {
                val applied = changes.asMutableList().toSet()
                observers.forEach { (it as Function2<Any?, Any?, Any?>).invoke(applied, j) }
            }
            return block(null)
        }

        /** advanceGlobalSnapshot(). */
        fun c() {
            b(a)
        }
    }
}

/**
 * Compose's SeekableTransitionState: b is the target state and d the target composition reached;
 * j is the continuation waiting for that composition and k the mutex around it; h observes the
 * reads of g, which would compute the total duration (this stand-in has none to compute).
 */
class SeekableTransitionState(target: Any?) {
    @JvmField val b = MutableValueState(target)
    @JvmField var d: Any? = target
    @JvmField var j: CancellableContinuationImpl<Any?>? = null
    @JvmField val k: Mutex = Mutex()
    @JvmField var h: SnapshotStateObserver? = null
    @JvmField val g: () -> Unit = {}

    /** Computes the total duration again under observation, so a change of what it reads repeats it. */
    fun observeTotalDuration() {
        h?.d(this, CoroutineFactories.totalDurationChanged, g)
    }
}
