package navigation

import android.content.Context
import app.attachments.ViewUtils

/** Opens a link tapped in the app's content in the app that handles it. */
class UrlNavigator(private val context: Context) {

    fun openUrl(url: String) = handleUrl(context, url)

    companion object {
        @JvmStatic
        fun handleUrl(context: Context, url: String) = ViewUtils.openUrl(context, url)
    }
}
