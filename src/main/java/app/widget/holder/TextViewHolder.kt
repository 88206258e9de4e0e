/*
 * Renders a text widget's markdown and sends taps on its links back through this holder. The
 * holder acts as the TextCallback and hands each URL to the DeepLinkRouter.
 */
package app.widget.holder

import androidx.core.content.ContextCompat
import app.attachments.setMarkdownLinks
import app.base.DeepLinkRouter
import app.channel.contacts.TextCallback
import app.ui.binding.HomepageWidgetTextBinding
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import io.noties.markwon.Markwon
import markdown.MarkdownRenderer

class TextViewHolder(
    binding: HomepageWidgetTextBinding,
    private val markwon: MarkdownRenderer,
    private val urlNavigator: DeepLinkRouter
) : WidgetViewHolder<HomepageWidgetTextBinding>(binding), TextCallback {

    override fun accept(url: String) {
        urlNavigator.handleUrl(url)
    }

    override fun bind(widget: ArticleResult, index: Int) {
        val settings = widget.settings as WidgetSettings.TextWidgetSettings
        binding.widgetText.apply {
            // With null text the view is cleared, so a recycled view shows no previous text.
            settings.text?.let {
                // The markdown renderer turns the raw settings text into the styled text that is
                // shown.
                text = markwon.toMarkdown(it)
                // Passing this holder as the callback means link taps in the rendered text arrive
                // in accept above.
                setMarkdownLinks(null, this@TextViewHolder, documentRoot = binding.root)
                setLinkTextColor(ContextCompat.getColor(context, R.color.action_color))
            } ?: run { text = null }
        }
    }

}
