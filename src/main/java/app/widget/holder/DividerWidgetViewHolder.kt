/*
 * Binds a divider widget. Padding depends on the app type, and the label shows only when the
 * settings text is not blank.
 */
package app.widget.holder

import app.widgets.WidgetAppType
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import app.ui.binding.HomepageWidgetDividerBinding
import app.attachments.setPaddingDp
import app.attachments.visibilityOf
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.DividerWidgetSettings

class DividerWidgetViewHolder(
        binding: HomepageWidgetDividerBinding
        , private val widgetAppType: WidgetAppType) : WidgetViewHolder<HomepageWidgetDividerBinding>(binding) {
    override fun bind(widget: ArticleResult, position: Int) {

        val settings = (widget.settings as DividerWidgetSettings)

        when (widgetAppType != WidgetAppType.APP_TYPE_HOMEPAGE) {
            true -> binding.root.setPaddingDp(16, 16)
            false -> binding.root.setPaddingDp(0, 0)
        }
        // A text of only spaces hides the label, even though the next line still assigns that
        // text.
        binding.dividerText.visibility = (!(settings.text.isNullOrBlank())).visibilityOf()
        binding.dividerText.text = settings.text
    }
}
