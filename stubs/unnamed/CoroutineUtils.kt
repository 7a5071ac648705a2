// Stand-ins for the classes of static helpers from kotlin-stdlib, kotlinx.coroutines, Compose and
// camera-pipe that the files call (R8 merged unrelated helpers into some of them).
// Each member hands on to the real call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.hardware.camera2.CameraAccessException
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.selects.SelectClause0
import kotlinx.coroutines.selects.SelectClause1
import kotlinx.coroutines.selects.SelectImplementation
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector

/** kotlinx.coroutines' launch, and camera-pipe's CameraError.from. */
object ct2 {
    /** launch$default: a null context or start is the default. */
    fun K(scope: CoroutineScope?, context: CoroutineContext?, start: CoroutineStart?, block: Any?, mask: Int): Job =
        scope!!.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)

    /** launch$default with the default start. */
    fun m(scope: CoroutineScope?, context: CoroutineContext?, block: Any?, mask: Int): Job = K(scope, context, null, block, mask)

    /** CameraError.from: the camera-pipe error code for a failure to open a camera (0: undetermined). */
    fun z(error: Throwable): Int = when (error) {
        is CameraAccessException -> when (error.reason) {
            CameraAccessException.CAMERA_IN_USE -> 1
            CameraAccessException.MAX_CAMERAS_IN_USE -> 2
            CameraAccessException.CAMERA_DISABLED -> 3
            CameraAccessException.CAMERA_ERROR -> 4
            CameraAccessException.CAMERA_DISCONNECTED -> 6
            else -> 0
        }
        is IllegalArgumentException -> 7
        is SecurityException -> 8
        else -> 11
    }
}

/** kotlinx.coroutines' coroutineScope. */
object CoroutineScopes {
    /** coroutineScope(block). */
    fun coroutineScope(block: Any?, continuation: Continuation<Any?>?): Any? =
        continuation.call { coroutineScope(block as suspend CoroutineScope.() -> Any?) }
}

/** kotlinx.coroutines' Job.join. */
object JobFunctions {
    /** Job.join. */
    fun join(job: Any?, continuation: Continuation<Any?>?): Any? = continuation.call { (job as Job).join() }
}

/** Kotlin's collection helpers. */
object CollectionFunctions {
    /** Collection.plus(element). */
    fun plus(collection: Collection<Any?>?, element: Any?): List<Any?> = collection!! + element

    /** joinToString$default: a null argument takes its default. */
    fun joinToString(items: Iterable<*>?, separator: CharSequence?, prefix: CharSequence?, postfix: CharSequence?,
           transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items!!.joinToString(separator ?: ", ", prefix ?: "", postfix ?: "", transform = transform)
}

/** Compose's awaitEachGesture. */
object GestureFunctions {
    /** PointerInputScope.awaitEachGesture(block): runs block for each gesture in turn. */
    fun awaitEachGesture(scope: Any?, block: Any?, continuation: Continuation<Any?>?): Any? =
        continuation.call { (scope as PointerInputScope).awaitEachGesture(block as suspend AwaitPointerEventScope.() -> Unit) }
}

/** kotlinx.coroutines' Channel factory and newCoroutineContext, and Compose's total-duration callback. */
object CoroutineFactories {
    /** Channel$default: a null overflow suspends. */
    fun channel(capacity: Int, overflow: BufferOverflow?, onUndelivered: ((Any?) -> Unit)?, mask: Int): Channel<Any?> =
        Channel(capacity, overflow ?: BufferOverflow.SUSPEND, onUndelivered)

    /** CoroutineScope.newCoroutineContext(context). */
    fun newCoroutineContext(scope: CoroutineScope?, context: CoroutineContext): CoroutineContext = scope!!.newCoroutineContext(context)

    /** Compose's SeekableTransitionStateTotalDurationChanged: a read changed, so compute the total duration again. */
    @JvmField
    val totalDurationChanged: (Any?) -> Unit = { (it as SeekableTransitionState).observeTotalDuration() }
}

/** Compose's SnapshotStateObserver.observeReads. */
fun SnapshotStateObserver.d(scope: Any, onChanged: (Any?) -> Unit, block: () -> Unit) = observeReads(scope, onChanged, block)

/** kotlinx.coroutines' emitAllImpl. */
object FlowEmitters {
    /** Emits every element of the channel; consume cancels the channel when done. */
    fun emitAllImpl(collector: FlowCollector<Any?>?, channel: ReceiveChannel<Any?>, consume: Boolean, continuation: Continuation<Any?>?): Any? = continuation.call {
        if (consume) collector!!.emitAll(channel) else for (element in channel) collector!!.emit(element)
    }
}

/** kotlinx.coroutines' awaitClose. */
object ProducerFunctions {
    /** Suspends until the producer's channel is closed or cancelled, then runs block. */
    fun awaitClose(producer: ProducerScope<Any?>, block: () -> Any?, continuation: Continuation<Any?>?): Any? = continuation.call { producer.awaitClose { block() } }
}

/** kotlinx.coroutines' catchImpl. */
object FlowCatch {
    /** Collects the flow into the collector; returns what the upstream threw, or null. */
    fun catchImpl(flow: Flow<Any?>?, collector: FlowCollector<Any?>?, continuation: Continuation<Any?>?): Any? = continuation.call { flow!!.catchImpl(collector!!) }
}

/** Kotlin's Result.exceptionOrNull. */
object ResultFunctions {
    fun exceptionOrNull(result: Any?): Throwable? = (result as? lu1)?.exception
}

/** camera-pipe's CameraId. */
object CameraId {
    /** CameraId.toString. */
    fun describe(cameraId: String?): String = "CameraId-$cameraId"
}

/** Compose's GlobalSnapshotManager. */
object GlobalSnapshotManager {
    /** Whether an apply notification is already on its way. */
    @JvmField
    val started = AtomicBoolean(false)
}

/**
 * kotlinx.coroutines' SelectImplementation as the files drive a select: f registers a clause with
 * its block; X is the offset of the select's state field; c (while the clauses still register) and
 * d (once one is selected) wait for the selected block's result. Both hand on to the real
 * doSelect, which makes that test itself.
 */
class SelectDriver(context: CoroutineContext) : SelectImplementation<Any?>(context) {
    fun f(clause: Any, block: Any) {
        if (clause is SelectClause0) clause.invoke(block as suspend () -> Any?)
        else (clause as SelectClause1<Any?>).invoke(block as suspend (Any?) -> Any?)
    }

    fun c(continuation: Continuation<Any?>?): Any? = continuation.call { (this as SelectImplementation<Any?>).doSelect() }

    fun d(continuation: Continuation<Any?>?): Any? = continuation.call { (this as SelectImplementation<Any?>).doSelect() }

    companion object {
        /** Offset of SelectImplementation's volatile state field. */
        @JvmField
        val X: Long = UnsafeHolder.UNSAFE.objectFieldOffset(SelectImplementation::class.java.getDeclaredField("state\$volatile"))
    }
}
