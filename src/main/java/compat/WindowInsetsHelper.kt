package compat

import android.view.WindowInsets
import androidx.annotation.RequiresApi

/**
 * Window insets calls that exist only on newer platform versions.
 */
object WindowInsetsHelper {

    /** Returns the insets with system window insets consumed, so child views apply no system window insets again. */
    @JvmStatic
    @RequiresApi(29)
    @Suppress("DEPRECATION")
    fun clearSystemWindowInsets(insets: WindowInsets): WindowInsets = insets.consumeSystemWindowInsets()
}
