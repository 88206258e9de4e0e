package app.text

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Takes a touch on a text's link ([ClickableSpan]) and opens the link as [LinkMovementMethod]
 * does; a touch anywhere else on the text (a tap or a held finger on its words) is not taken,
 * so the caller can pass it on.
 */
class LinkTouchDetector : LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val layout = widget.layout ?: return false
        val line = layout.getLineForVertical(event.y.toInt() - widget.totalPaddingTop + widget.scrollY)
        val offset = layout.getOffsetForHorizontal(line, event.x - widget.totalPaddingLeft + widget.scrollX)
        return buffer.getSpans(offset, offset, ClickableSpan::class.java).isNotEmpty() && super.onTouchEvent(widget, buffer, event)
    }
}
