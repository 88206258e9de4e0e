package compat

import android.view.WindowInsets
import androidx.annotation.RequiresApi

/**
 * Window insets calls that exist only on newer platform versions.
 */
object WindowInsetsHelper {

    /** Returns the consumed insets, so child views apply no system window insets again. */
    @JvmStatic
    @RequiresApi(29)
    fun clearSystemWindowInsets(insets: WindowInsets): WindowInsets = WindowInsets.CONSUMED
}
