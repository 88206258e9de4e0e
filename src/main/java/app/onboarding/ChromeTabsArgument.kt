package app.onboarding

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat

/** A page to open in a Chrome custom tab, in the given colours. */
data class ChromeTabsArgument(
    val url: String,
    @ColorInt val tabColor: Int,
    @ColorInt val navigationBarColor: Int,
) {
    fun openCustomTab(activity: Activity) {
        val colors = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(tabColor)
            .setNavigationBarColor(navigationBarColor)
            .build()
        CustomTabsIntent.Builder()
            .setDefaultColorSchemeParams(colors)
            .build()
            .launchUrl(activity, Uri.parse(url))
    }
}

/** This colour resource as an ARGB value. */
@ColorInt
fun @receiver:ColorRes Int.toArgb(context: Context): Int = ContextCompat.getColor(context, this)
