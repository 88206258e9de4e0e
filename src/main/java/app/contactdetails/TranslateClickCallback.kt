package app.contactdetails

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener of a contact details field: while a finger is on the field, the scrolling
 * parents leave the gesture to it, so a multi-line field scrolls its own text. The touch is not
 * consumed.
 */
class TranslateClickCallback : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val pressed = event.actionMasked != MotionEvent.ACTION_UP && event.actionMasked != MotionEvent.ACTION_CANCEL
        view.parent?.requestDisallowInterceptTouchEvent(pressed)
        return false
    }
}
