package extensions

import android.content.Context
import android.content.res.Resources
import kotlin.math.roundToInt

/** Converts dp sizes to pixels. */
object NumberExt {
    /** [dp] in pixels at the density of [context]'s display. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density).roundToInt()

    /** [dp] in pixels at the density of the device's display. */
    @JvmStatic
    fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()
}
