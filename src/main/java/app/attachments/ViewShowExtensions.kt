package app.attachments

import android.view.View

/** Fades the view in over [duration] milliseconds and leaves it visible. */
fun View.show(duration: Long) = ViewUtils.fadeIn(this, duration)
