/*
 * Binds a headline widget by casting its settings to HeadlineWidgetSettings and copying their text
 * into the headline view, with no padding, styling or click handling.
 */
package app.widget.holder

import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import app.ui.binding.HomepageWidgetHeadlineBinding
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.HeadlineWidgetSettings

class HeadlineWidgetViewHolder(
        binding: HomepageWidgetHeadlineBinding) : WidgetViewHolder<HomepageWidgetHeadlineBinding>(binding) {
    override fun bind(widget: ArticleResult, position: Int) {

        val settings = (widget.settings as HeadlineWidgetSettings)
        binding.headlineText.text = settings.text
    }
}
