package extensions

import android.view.View
import app.attachments.ViewUtils

/** View.VISIBLE for true, View.GONE for false or null. */
fun visibility(visible: Boolean?): Int = ViewUtils.toVisibility(visible == true)

/** Fades the view out over duration milliseconds and leaves it gone. */
fun View.hide(duration: Long) = ViewUtils.fadeOut(this, duration, View.GONE)

/** Closes the soft keyboard that is open for this view's window. */
fun View.hideKeyboard() = ViewUtils.hideKeyboard(this)
