// Stand-ins for Compose's legacy text input pieces that StateMachineCoroutine body 0 works on
// (AndroidLegacyPlatformTextInputServiceAdapter.startInput): the input session host, the adapter,
// the input method request and its node, and the stylus handwriting job.
package unnamed

import android.content.Context
import android.graphics.Matrix
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

/** Kotlin's KotlinNothingValueException (internal to the stdlib): thrown after a call that returns Nothing came back. */
class KotlinNothingValueException : RuntimeException()

/** Compose's isStylusHandwritingSupported flag (Android 14 and later). */
object StylusHandwriting {
    @JvmField val isSupported: Boolean = Build.VERSION.SDK_INT >= 34
}

/** The input method manager of the view's context. */
private fun View.inputMethods() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * Compose's PlatformTextInputSession of a host view S: a(request) makes the request the active input
 * method of the view until the calling coroutine is cancelled (startInputMethod never returns).
 */
class PlatformTextInputSession(@JvmField val S: View) {
    @Volatile @JvmField var request: LegacyTextInputMethodRequest? = null

    fun a(request: LegacyTextInputMethodRequest, cont: Continuation<Any?>?): Any? = cont.call {
        this.request = request
        S.inputMethods().restartInput(S)
        try {
            awaitCancellation()
        } finally {
            if (this.request === request) this.request = null
        }
    }
}

/**
 * Compose's AndroidLegacyPlatformTextInputServiceAdapter: c is the current input method request,
 * stylusHandwritingTrigger fires when stylus handwriting should start.
 */
class TextInputServiceAdapter {
    @Volatile @JvmField var c: LegacyTextInputMethodRequest? = null
    @JvmField val stylusHandwritingTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
}

/** Compose's LegacyAdaptingPlatformTextInputModifierNode: the text field, shown by view. */
class TextInputModifierNode(@JvmField val view: View?)

/** localToScreen of a text field node: moves a matrix from the field's coordinates to the screen's. */
class LocalToScreen(@JvmField val node: TextInputModifierNode?) : (Matrix) -> Unit {
    override fun invoke(matrix: Matrix) {
        val view = node?.view ?: return
        val location = IntArray(2)
        // Only the host view's screen offset is added; Compose's localToScreen also applies the
        // field's position and transforms within the view.
        view.getLocationOnScreen(location)
        matrix.postTranslate(location[0].toFloat(), location[1].toFloat())
    }
}

/** Compose's LegacyTextInputMethodRequest, made for a view, its localToScreen and its input method helper. */
class LegacyTextInputMethodRequest(view: View, localToScreen: LocalToScreen, inputMethod: ViewServices)

/** The stylus handwriting job (kind 0): each trigger of the adapter starts handwriting on the tracker's view. */
class StylusHandwritingJob(@JvmField val holder: TextInputServiceAdapter, @JvmField val tracker: ViewServices, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = StylusHandwritingJob(holder, tracker, completion, kind)

    override suspend fun body(): Any? = holder.stylusHandwritingTrigger.collect {
        tracker.view.inputMethods().startStylusHandwriting(tracker.view)
    }
}
