package app.attachments

import android.content.Context
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.widget.TextView
import kotlin.math.roundToInt

/** Shows the view when [visible], else removes it from the layout. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Shows the view when [condition] holds, else removes it from the layout. */
fun View.visibleIf(condition: Boolean) = setVisible(condition)

/** Sets the text of a text view and hides the view (of any kind) when the text is null or blank. */
fun View.setTextOrHide(text: CharSequence?) {
    if (this is TextView) this.text = text
    setVisible(!text.isNullOrBlank())
}

/** Padding in dp: [horizontal] on the left and right, [vertical] on the top and bottom. */
fun View.setPaddingDp(horizontal: Int, vertical: Int) {
    setPadding(horizontal.px, vertical.px, horizontal.px, vertical.px)
}

fun View.setClickListener(listener: (View) -> Unit) {
    setOnClickListener(listener)
}

/** The same click listener on each of [views]. */
fun setClickListener(listener: View.OnClickListener, vararg views: View) {
    views.forEach { it.setOnClickListener(listener) }
}

/** View.VISIBLE for true, View.GONE for false. */
fun Boolean.visibilityOf(): Int = if (this) View.VISIBLE else View.GONE

fun Boolean.toVisibility(): Int = visibilityOf()

/** This many dp in pixels, with the system display metrics. */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

fun Context.getDisplayMetrics(): DisplayMetrics = resources.displayMetrics
