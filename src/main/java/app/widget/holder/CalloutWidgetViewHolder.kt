/*
 * Binds a callout widget. The settings text is rendered from markdown into a TextView, and links
 * in it are routed to the deep-link router through this holder's accept. Padding depends on the
 * app type. Background and text color come from the alert type. The layout's own background and
 * text colors are read when the holder is built, so the UNSUPPORTED branch can restore them on a
 * reused view. Nothing changes when the settings text is null.
 */
package app.widget.holder

import app.widgets.WidgetAppType
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import app.ui.binding.HomepageWidgetCalloutBinding
import app.base.DeepLinkRouter
import app.attachments.bindLinks
import app.attachments.setPaddingDp
import app.channel.contacts.TextCallback
import markdown.MarkdownRenderer
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.CalloutAlertType as AlertType
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.CalloutWidgetSettings
import androidx.core.content.ContextCompat

class CalloutWidgetViewHolder(
        binding: HomepageWidgetCalloutBinding
        , private val markwon: MarkdownRenderer
        , private val urlNavigator: DeepLinkRouter
        , private val widgetAppType: WidgetAppType) : WidgetViewHolder<HomepageWidgetCalloutBinding>(binding), TextCallback {

    private val defaultCalloutBackground = binding.calloutText.background
    private val defaultCalloutTextColors = binding.calloutText.textColors

    /**
     * This is the TextCallback entry that bindLinks is given below. The url it receives goes
     * straight to the deep-link router.
     */
    override fun accept(url: String) {
        urlNavigator.handleUrl(url)
    }

    override fun bind(widget: ArticleResult, position: Int) {

        val settings = (widget.settings as CalloutWidgetSettings)
        val calloutView = binding.calloutText

        // With null text the view keeps whatever text, padding and colors its previous bind left.
        settings.text?.let {
            // The homepage app type gets setPaddingDp(0, 0) and every other type gets
            // setPaddingDp(16, 16).
            when (widgetAppType != WidgetAppType.APP_TYPE_HOMEPAGE) {
                true -> calloutView.setPaddingDp(16, 16)
                false -> calloutView.setPaddingDp(0, 0)
            }
            calloutView.setText(markwon.render(it))
            // This holder is passed as the callback, so a link that bindLinks handles comes back
            // through accept.
            calloutView.bindLinks(null, callback = this, layout = binding.root)
            // The link color is set on every bind and is the same for all alert types. Only the
            // body text color depends on calloutScreen below.
            calloutView.setLinkTextColor(ContextCompat.getColor(calloutView.context, R.color.action_color))


            // Each branch sets both the background and the text color, so nothing from a reused
            // view's previous alert type remains.
            when (settings.calloutScreen) {
                AlertType.ALERT_INFO -> {
                    calloutView.setBackgroundResource(R.drawable.callout_widget_info_background)
                    calloutView.setTextColor(ContextCompat.getColor(calloutView.context, R.color.b500))
                }
                AlertType.ALERT_WARNING -> {
                    calloutView.setBackgroundResource(R.drawable.callout_widget_warning_background)
                    calloutView.setTextColor(ContextCompat.getColor(calloutView.context, R.color.o500))
                }
                AlertType.ALERT_SUCCESS -> {
                    calloutView.setBackgroundResource(R.drawable.callout_widget_succes_background)
                    calloutView.setTextColor(ContextCompat.getColor(calloutView.context, R.color.g500))
                }
                AlertType.ALERT_ERROR -> {
                    calloutView.setBackgroundResource(R.drawable.callout_widget_danger_background)
                    calloutView.setTextColor(ContextCompat.getColor(calloutView.context, R.color.b2600))
                }
                // An unknown alert class gets the look the layout gives the callout.
                AlertType.UNSUPPORTED -> {
                    calloutView.background = defaultCalloutBackground
                    calloutView.setTextColor(defaultCalloutTextColors)
                }
            }
        }


    }
}
