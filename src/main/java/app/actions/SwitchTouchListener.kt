/*
 * Handles touch events for three kinds of view, chosen by postType. postObject must be the
 * matching type for its kind, or the cast throws ClassCastException. Kind 0 hides the keyboard of
 * a create-item binding's post text when the finger lifts. Kind 2 lets a TextView's movement
 * method handle the touch before the view itself does. Kind 1 tells a media view holder when
 * scrolling must pause and when it may resume. Any other kind throws IllegalArgumentException on
 * the first touch.
 */
package app.actions

import android.text.Spannable
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.attachments.ViewUtils
import media.MediaViewHolder
import app.ui.binding.AbstractCreateTimelineItemBinding

class SwitchTouchListener(
    private val postObject: Any,
    private val postType: Int
) : View.OnTouchListener {
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (postType) {
            0 -> {
                // Only ACTION_UP is consumed here; every other action returns false and is left to
                // the view's own touch handling.
                return if (event.action == MotionEvent.ACTION_UP) {
                    ViewUtils.hideKeyboard((postObject as AbstractCreateTimelineItemBinding).postText)
                    true
                } else {
                    false
                }
            }
            2 -> {
                val textView: TextView = postObject as TextView
                // Because || short-circuits, the view's own onTouchEvent runs only when the
                // movement method did not handle the event. The cast requires the TextView's text
                // to be a Spannable.
                val handled = textView.movementMethod.onTouchEvent(
                    textView,
                    textView.text as Spannable,
                    event
                ) || textView.onTouchEvent(event)
                return handled
            }
            1 -> {
                // actionMasked removes the pointer index, so multi-touch POINTER_DOWN and
                // POINTER_UP events match here. Scrolling is blocked whenever a finger goes down
                // and allowed again on any lift or cancel, even if other fingers are still down.
                // Every branch returns false, so the view still receives the event.
                when(event.actionMasked) {
                    MotionEvent.ACTION_CANCEL -> {
                        (postObject as MediaViewHolder).scrollingAllowedHandler(true)
                        return false
                    }
                    MotionEvent.ACTION_DOWN -> {
                        (postObject as MediaViewHolder).scrollingAllowedHandler(false)
                        return false
                    }
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        (postObject as MediaViewHolder).scrollingAllowedHandler(false)
                        return false
                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        (postObject as MediaViewHolder).scrollingAllowedHandler(true)
                        return false
                    }
                    MotionEvent.ACTION_UP -> {
                        (postObject as MediaViewHolder).scrollingAllowedHandler(true)
                        return false
                    }
                    else -> return false
                }
            }
            else -> throw IllegalArgumentException("Unknown SwitchTouchListener kind $postType")
        }
    }
}
