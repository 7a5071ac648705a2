// Stand-ins for the pieces of CameraX's camera-pipe (and its integration) that the suspend
// lambdas work on.
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.content.Context
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.view.View
import java.util.LinkedList
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Deferred

/** camera-pipe's ClosedReason: why a camera was closed. */
enum class ClosedReason { CAMERA2_EXCEPTION }

/** camera-pipe's CameraError: a camera error code. */
data class CameraError(@JvmField val value: Int)

/**
 * camera-pipe's ClosingInfo: the reason a camera closed, its error and the exception; the last
 * argument is the defaults mask of the Kotlin constructor.
 */
class ClosingInfo(@JvmField val reason: ClosedReason, @JvmField val error: CameraError?, exception: Throwable?, defaults: Int)

/** camera-pipe's AndroidCameraState: the callback a camera opens with; b closes it with the reason. */
abstract class AndroidCameraState : CameraDevice.StateCallback() {
    @JvmField var closing: ClosingInfo? = null

    open fun b(device: CameraDevice?, info: ClosingInfo?) {
        closing = info
        device?.close()
    }
}

/** The holder of a camera opener (a). */
class CameraOpenerHolder(@JvmField val a: Any?)

/** A view's system-service helper: z opens a camera through the view's CameraManager. */
class ViewServices(@JvmField val view: View) {
    fun z(cameraId: String?, callback: AndroidCameraState) =
        (view.context.getSystemService(Context.CAMERA_SERVICE) as CameraManager).openCamera(cameraId!!, callback, null)
}

/** camera-pipe-integration's kind of a parameter request. */
enum class RequestType { DEFAULT }

/** camera-pipe-integration's capture config: its options. */
class CaptureConfig(@JvmField val options: Map<Any?, Any?>)

/**
 * camera-pipe-integration's UseCaseCamera: j() is its request control, which sets capture
 * parameters (d) and configs (h) and answers each with a Deferred completed once they are set.
 */
class UseCaseCamera {
    @JvmField val parameters = HashMap<Any?, Any?>()
    @JvmField val tags = HashMap<Any?, Any?>()

    fun j(): UseCaseCamera = this

    fun d(values: Map<*, *>?, type: RequestType?): Deferred<Any?> = store(parameters, values)

    fun h(config: CaptureConfig?, tags: Map<*, *>?): Deferred<Any?> {
        config?.let { parameters.putAll(it.options) }
        return store(this.tags, tags)
    }

    private fun store(target: HashMap<Any?, Any?>, values: Map<*, *>?): Deferred<Any?> {
        synchronized(this) { values?.let { target.putAll(it) } }
        return CompletableDeferred(Unit)
    }
}

/**
 * CameraX's camera-pipe presence source: Z says whether it monitors; e records a new camera set; b starts a fresh query of the cameras in the scope.
 */
class CameraPresenceSource(private val scope: CoroutineScope, private val query: suspend () -> List<Any?>) {
    @JvmField val Z = AtomicBoolean(false)
    @JvmField @Volatile var cameras: List<*>? = null

    fun e(cameras: List<*>?, error: Throwable?) {
        this.cameras = cameras
    }

    fun b(): Job = scope.launch { e(query(), null) }
}

/**
 * camera-pipe's PruningProcessingQueue: elements arrive on channel e, wait in f and are handed to
 * process one at a time; b ends the queue.
 */
class PruningProcessingQueue(private val process: suspend (Any?) -> Unit) {
    @JvmField val e = Channel<Any?>(Channel.UNLIMITED)
    @JvmField val f = ArrayDeque<Any?>()

    /** Processes one element. */
    suspend fun processElement(element: Any?) = process(element)

    /** Ends the queue: closes the channel (with the failure, if any) and drops what waits. */
    fun b(failure: Throwable?) {
        e.close(failure)
        f.clear()
    }
}

/**
 * camera-pipe-integration's StillCaptureRequestControl: c guards the queue e of pending requests,
 * d is the current camera, a submits requests to a camera and gives the Deferred of the submission.
 */
class StillCaptureRequestControl(private val submit: suspend (Any?, Any?) -> Any?) {
    @JvmField val c: Mutex = Mutex()
    @JvmField var d: UseCaseCameraRequestControl? = null
    @JvmField val e = LinkedList<Any?>()

    fun a(request: Any?, camera: UseCaseCameraRequestControl?, continuation: Continuation<Any?>?): Any? = continuation.call { submit(request, camera) }
}
