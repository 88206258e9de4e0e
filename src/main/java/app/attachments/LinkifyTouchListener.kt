package app.attachments

import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.text.LinkTouchDetector

/**
 * This touch listener fulfills 2 purposes
 * 1. it passes the touch event to a [LinkTouchDetector]
 * 2. it passes the touch to a given [View] - if the event was not handled by the [LinkTouchDetector]
 */
class LinkifyTouchListener(private val linkifier: LinkTouchDetector, private val textView: TextView, private val view: View?) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // This assumes the text is a Spannable. Any other text type makes the cast throw.
        var res = linkifier.onTouchEvent(textView, textView.text as Spannable, event)
        if (!res) {
            // When the link detector does not handle the event, it goes to the fallback view. A
            // null fallback counts as not handled.
            res = view?.onTouchEvent(event) == true
        }
        return res
    }
}
