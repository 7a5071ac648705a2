package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

// Waits for frame after frame for as long as the scope is active.
val frameLoop: suspend CoroutineScope.() -> Unit = {
    while (coroutineContext.isActive) {
        // Suspends until the next frame, so the loop advances once per frame.
        withFrameNanos { }
    }
}
