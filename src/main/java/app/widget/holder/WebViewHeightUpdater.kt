/*
 * Resizes the plugin holder's web view to the height in a PostMessageResponse, converted by
 * JsonMapParser.toPixels. Missing layout params throw, a null height leaves the size unchanged,
 * and the params are set back on the view so it lays out again.
 */
package app.widget.holder

import com.quaranix.messenger.android.feature.widgets.viewholders.PostMessageResponse
import app.core2.JsonMapParser

class WebViewHeightUpdater(
    val holder: PluginWidgetViewHolder,
    private val response: PostMessageResponse
) {
    fun update() {
        val webView = holder.binding.webView
        val rl = webView.layoutParams
            ?: throw NullPointerException("null cannot be cast to non-null type android.view.ViewGroup.LayoutParams")
        response.height?.let { height ->
            rl.height = JsonMapParser.toPixels(height.toInt())
        }
        webView.layoutParams = rl
    }
}
