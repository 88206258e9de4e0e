package app.attachments

import android.text.Spanned

/** The span, and its flags, that a caller of [ViewUtils.setClickableSpan] picks for a part of a text. */
class SpanBuilder {
    var span: Any? = null
    var spanFlags: Int = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
}
