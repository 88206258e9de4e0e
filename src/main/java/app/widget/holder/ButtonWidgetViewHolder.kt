/*
 * Binds a button widget's settings to one TextView. A tap opens the settings URL through the
 * deep-link router. When the settings carry text, it also sets the text, the padding and a
 * background and text color for the button type. The layout's background and text colors are read
 * once, when the holder is built. This lets an UNSUPPORTED type get them back after a reused
 * holder was styled for another type.
 */
package app.widget.holder

import android.view.View
import app.widgets.WidgetAppType
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import app.ui.binding.ButtonWidgetBinding
import app.base.DeepLinkRouter
import app.attachments.setClickListener
import app.attachments.setPaddingDp
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.ButtonType
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.ButtonWidgetSettings
import androidx.core.content.ContextCompat

class ButtonWidgetViewHolder(
        binding: ButtonWidgetBinding
        , internal val urlNavigator: DeepLinkRouter
        , internal val domain: String
        , private val widgetAppType: WidgetAppType) : WidgetViewHolder<ButtonWidgetBinding>(binding) {

    companion object {
        const val defaultPosition = 0
    }

    /**
     * These are read in the constructor, before any bind has restyled the view, so they keep the
     * inflated layout's look. Reading them inside bind could pick up a previous widget's colors
     * instead.
     */
    private val layoutBackground = binding.textView.background
    private val layoutTextColors = binding.textView.textColors

    override fun bind(widget: ArticleResult, position: Int) {

        val settings = (widget.settings as ButtonWidgetSettings)
        val buttonView = binding.textView

        // The listener is replaced on every bind, so a reused view never keeps an earlier widget's
        // URL. It is set before the text check, and a null URL makes the tap do nothing.
        setClickListener(View.OnClickListener { settings.url?.let { url -> urlNavigator.handleUrl(url) } }, buttonView)
        // With null text none of the steps below run, so the view keeps the text and style it had
        // from its previous bind.
        settings.text?.let {
            buttonView.text = it

            // Only the homepage app type gets setPaddingDp(0, 0). Every other app type gets
            // setPaddingDp(16, 16).
            when (widgetAppType != WidgetAppType.APP_TYPE_HOMEPAGE) {
                true -> buttonView.setPaddingDp(16, 16)
                false -> buttonView.setPaddingDp(0, 0)
            }

            // Each branch sets both the background and the text color, so no part of an earlier
            // type's styling is left behind on a reused view.
            when (settings.buttonType) {
                ButtonType.BTN_INFO -> {
                    buttonView.setBackgroundResource(R.drawable.button_widget_info_background)
                    buttonView.setTextColor(ContextCompat.getColor(buttonView.context, R.color.white))
                }
                ButtonType.BTN_SUCCESS -> {
                    buttonView.setBackgroundResource(R.drawable.button_widget_succes_background)
                    buttonView.setTextColor(ContextCompat.getColor(buttonView.context, R.color.white))
                }
                ButtonType.BTN_DEFAULT -> {
                    buttonView.setBackgroundResource(R.drawable.button_widget_default_background)
                    // The default button is the one type here that gets the n600 text color rather
                    // than white.
                    buttonView.setTextColor(ContextCompat.getColor(buttonView.context, R.color.n600))
                }
                ButtonType.BTN_PRIMARY -> {
                    buttonView.setBackgroundResource(R.drawable.button_widget_primary_background)
                    buttonView.setTextColor(ContextCompat.getColor(buttonView.context, R.color.white))
                }
                ButtonType.BTN_WARNING -> {
                    buttonView.setBackgroundResource(R.drawable.button_widget_warning_background)
                    buttonView.setTextColor(ContextCompat.getColor(buttonView.context, R.color.white))
                }
                ButtonType.BTN_DANGER -> {
                    buttonView.setBackgroundResource(R.drawable.button_widget_danger_background)
                    buttonView.setTextColor(ContextCompat.getColor(buttonView.context, R.color.white))
                }
                // An unknown button class gets the look the layout gives the button.
                ButtonType.UNSUPPORTED -> {
                    buttonView.background = layoutBackground
                    buttonView.setTextColor(layoutTextColors)
                }
            }
        }
    }
}
