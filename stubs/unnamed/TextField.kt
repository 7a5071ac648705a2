// Stand-ins for Compose foundation's legacy text field pieces that StateMachineCoroutine bodies 1
// and 2 work on (CoreTextField): the field state and its input session, the text input service,
// the field value and offset mapping, the text layout, and the bring-into-view requester.
package unnamed

import android.graphics.Typeface
import android.text.TextPaint
import android.view.View
import kotlin.math.ceil
import kotlinx.coroutines.flow.FlowCollector
import androidx.compose.ui.geometry.Rect
import kotlin.coroutines.Continuation

/** Compose's TextFieldValue, made from a text: the selection b (a packed TextRange). */
class TextFieldValue(text: String, @JvmField val b: Long)

/** Compose's TextRange helpers. */
object TextRanges {
    /** TextRange.max: the larger of the packed start (high 32 bits) and end (low 32 bits). */
    @JvmStatic fun max(range: Long): Int = maxOf((range shr 32).toInt(), range.toInt())
}

/** Compose's OffsetMapping: h maps an offset of the original text to the transformed text. */
fun interface OffsetMapping {
    fun h(offset: Int): Int
}

/** Compose's TextStyle, as far as the default text size reads it: the font size in sp. */
class TextStyle(@JvmField val fontSize: Float)

/** Compose's FontFamily.Resolver, as far as the stand-in uses it: the typeface it resolves to. */
class FontFamilyResolver(@JvmField val typeface: Typeface?)

/** Compose's computeSizeForDefaultText. */
object DefaultTextSize {
    /** The packed size (width high, height low 32 bits) of one line of default text in the style. */
    @JvmStatic fun computeSizeForDefaultText(style: TextStyle, density: DensityInfo, resolver: FontFamilyResolver): Long {
        val scale = density
        val paint = TextPaint()
        paint.textSize = style.fontSize * scale.fontScale * scale.density
        paint.typeface = resolver.typeface
        val width = ceil(paint.measureText("HHHHHHHHHH")).toLong()
        return (width shl 32) or paint.getFontMetricsInt(null).toLong()
    }
}

/** Compose's ImeOptions. */
class ImeOptions

/** Compose's TextInputService: at most one input session is open at a time. */
class TextInputService {
    @Volatile @JvmField var current: Session? = null

    /** Opens a session (replacing the open one). */
    fun startInput(): Session = Session().also { current = it }

    /** Compose's TextInputSession: disposing closes it if it is still the open one. */
    inner class Session {
        fun dispose() {
            if (current === this) current = null
        }
    }
}

/** Compose's TextFieldSelectionManager. */
class TextFieldSelectionManager

/**
 * Compose's LegacyTextFieldState: a is its TextDelegate; hasFocus and inputSession are the focus and
 * the open input session.
 */
class LegacyTextFieldState(@JvmField val a: TextDelegate) {
    @Volatile @JvmField var hasFocus = false
    @Volatile @JvmField var inputSession: TextInputService.Session? = null

    /** Compose's TextDelegate: the style c, density d and font resolver e text is laid out with. */
    class TextDelegate(@JvmField val c: TextStyle, @JvmField val d: DensityInfo, @JvmField val e: FontFamilyResolver)
}

/** CoreTextField's input session helpers. */
object TextFieldInputSessions {
    /** startInputSession: opens an input session for the field. */
    @JvmStatic fun startInputSession(service: TextInputService, state: LegacyTextFieldState) {
        state.inputSession = service.startInput()
    }

    /** endInputSession: closes the field's input session, if any. */
    @JvmStatic fun endInputSession(state: LegacyTextFieldState?) {
        // Compose's endInputSession first passes the value with its composition cleared to
        // onValueChange; this stub only disposes the session.
        state?.inputSession?.dispose()
        state?.inputSession = null
    }
}

/** The snapshotFlow block of CoreTextField (kind 2): reads whether the field is writeable (the state writeable). */
class WriteableBlock(@JvmField val writeable: FlagState?, kind: Byte) : () -> Any? {
    override fun invoke(): Any? = writeable?.value
}

/**
 * CoreTextField's writeable collector (kind 1): a focused field that becomes writeable opens an input
 * session through the service, otherwise its session is closed.
 */
class WriteableCollector(
    @JvmField val state: LegacyTextFieldState?,
    @JvmField val service: TextInputService?,
    options: ImeOptions?,
    manager: TextFieldSelectionManager?,
    kind: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true && state != null && service != null && state.hasFocus) {
            TextFieldInputSessions.startInputSession(service, state)
        } else {
            TextFieldInputSessions.endInputSession(state)
        }
    }
}

/** Compose's TextLayoutResultProxy: a is the text layout result. */
class TextLayoutResultProxy(@JvmField val a: Result) {
    /** Compose's TextLayoutResult over an Android text layout: a is its input; b gives a character's box. */
    class Result(@JvmField val a: Input, @JvmField val layout: android.text.Layout) {
        fun b(offset: Int): Rect {
            val line = layout.getLineForOffset(offset)
            val left = layout.getPrimaryHorizontal(offset)
            // A line's last character gets zero width here and right-to-left boxes have left past
            // right; Compose's getBoundingBox gives the character's real extent.
            val right = if (layout.getLineForOffset(offset + 1) == line) layout.getPrimaryHorizontal(offset + 1) else left
            return Rect(left, layout.getLineTop(line).toFloat(), right, layout.getLineBottom(line).toFloat())
        }
    }

    /** Compose's TextLayoutInput: a is the laid-out text. */
    class Input(@JvmField val a: Text)

    /** Compose's AnnotatedString: T is its text. */
    class Text(@JvmField val T: String)
}

/** Compose's BringIntoViewRequester of a view: a asks the view's parents to show the rectangle. */
class BringIntoViewRequester(@JvmField val view: View?) {
    fun a(rect: Rect, cont: Continuation<Any?>?): Any? {
        view?.requestRectangleOnScreen(
            android.graphics.Rect(rect.left.toInt(), rect.top.toInt(), ceil(rect.right).toInt(), ceil(rect.bottom).toInt())
        )
        // Returns at once, unlike Compose's bringIntoView, which suspends until the scroll
        // finishes.
        return Unit
    }
}
