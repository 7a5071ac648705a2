// Stand-ins for CameraX camera-pipe pieces around StillCaptureRequestControl: the camera's request
// control, a still-capture request, and the handler that settles a submitted request.
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job

/** The current camera's UseCaseCameraRequestControl; surfaceSetup completes once its surfaces are set up. */
class UseCaseCameraRequestControl {
    @JvmField val surfaceSetup = CompletableDeferred<Boolean>()

    /** awaitSurfaceSetup: waits for the surface setup and tells whether it succeeded. */
    fun f(cont: Continuation<Any?>?): Any? = cont.call { surfaceSetup.await() }
}

/** A still-capture request; result receives the outcome of its submission. */
class StillCaptureRequest {
    @JvmField val result = CompletableDeferred<Any?>()
}

/**
 * Completion handler of a submitted request: a submission that died with its camera (cancelled) is
 * submitted again with the then current camera or queued (CameraCoroutine kind 2); any other
 * outcome is handed on to the request's result.
 */
class SubmitCompletionHandler(
    @JvmField val control: StillCaptureRequestControl?,
    @JvmField val deferred: Job,
    @JvmField val request: StillCaptureRequest?,
    @JvmField val camera: UseCaseCameraRequestControl?
) : (Throwable?) -> Unit {
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        if (cause is CancellationException) {
            @Suppress("UNCHECKED_CAST")
            val retry = CameraCoroutine(control, camera, request, null) as suspend CoroutineScope.() -> Unit
            CoroutineScope(Dispatchers.Default).launch(block = retry)
        } else if (request != null) {
            if (cause == null) request.result.complete((deferred as Deferred<*>).getCompleted())
            else request.result.completeExceptionally(cause)
        }
    }
}
