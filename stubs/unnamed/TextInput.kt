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
class ix : RuntimeException()

/** Compose's isStylusHandwritingSupported flag (Android 14 and later). */
object p92 {
    @JvmField val a: Boolean = Build.VERSION.SDK_INT >= 34
}

/** The input method manager of the view's context. */
private fun View.inputMethods() = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/**
 * Compose's PlatformTextInputSession of a host view S: a(request) makes the request the active input
 * method of the view until the calling coroutine is cancelled (startInputMethod never returns).
 */
class m8(@JvmField val S: View) {
    @Volatile @JvmField var request: s11? = null

    fun a(request: s11, cont: Continuation<Any?>?): Any? = cont.call {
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
class s7 {
    @Volatile @JvmField var c: s11? = null
    @JvmField val stylusHandwritingTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_LATEST)
}

/** Compose's LegacyAdaptingPlatformTextInputModifierNode: the text field, shown by view. */
class m11(@JvmField val view: View?)

/** localToScreen of a text field node: moves a matrix from the field's coordinates to the screen's. */
class p7(@JvmField val node: m11?) : (Matrix) -> Unit {
    override fun invoke(matrix: Matrix) {
        val view = node?.view ?: return
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        matrix.postTranslate(location[0].toFloat(), location[1].toFloat())
    }
}

/** Compose's LegacyTextInputMethodRequest, made for a view, its localToScreen and its input method helper. */
class s11(view: View, localToScreen: p7, inputMethod: ViewServices)

/** The stylus handwriting job (kind 0): each trigger of the adapter starts handwriting on the tracker's view. */
class o7(@JvmField val holder: s7, @JvmField val tracker: ViewServices, completion: Continuation<Any?>?, @JvmField val kind: Byte) :
    StandInLambda(2, completion) {
    override fun copy(completion: Continuation<Any?>) = o7(holder, tracker, completion, kind)

    override suspend fun body(): Any? = holder.stylusHandwritingTrigger.collect {
        tracker.a.inputMethods().startStylusHandwriting(tracker.a)
    }
}
