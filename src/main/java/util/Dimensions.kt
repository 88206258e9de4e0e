package util

import android.content.res.Resources
import kotlin.math.roundToInt

/** Density-independent pixels to pixels, with the system display metrics. */
fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

@JvmName("intDpToPx")
fun Int.dpToPx(): Int = dpToPx(this)
