/*
 * Binds a bookmarking widget. A new BookmarkAdapter is built on each bind, attached to the list
 * with a vertical linear layout, and then given the bookmarks from the settings. The empty-state
 * text and the default title are observable translated text, and a custom title is wrapped in a
 * MutableLiveData so both go to the same binding setter.
 */
package app.widget.holder

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.DeepLinkRouter
import app.json.SessionStore
import app.sync2.TranslationsRepository
import app.ui.binding.BookmarkingItemBinding
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import homepage.BookmarkAdapter

class BookmarkingViewHolder(
    binding: BookmarkingItemBinding,
    private val urlNavigator: DeepLinkRouter,
    private val sharedPrefsStorage: SessionStore,
    private val translationRepository: TranslationsRepository
) : WidgetViewHolder<BookmarkingItemBinding>(binding) {
    override fun bind(widget: ArticleResult, index: Int) {
        val settings = widget.settings as WidgetSettings.BookmarkingWidgetSettings
        binding.setEmptyStateText(translationRepository.observeText(R.string.widget_bookmark_empty))
        // A title of only spaces trims to empty, so the translated default is used; any other
        // title is shown untrimmed.
        binding.setTitleText(if(!settings.title?.trim().isNullOrEmpty()) MutableLiveData(settings.title) else translationRepository.observeText(R.string.widget_bookmark_default_title) )
        val adapter = BookmarkAdapter(urlNavigator = urlNavigator, sharedPrefsStorage = sharedPrefsStorage)
        binding.emptyStateList.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            this.adapter = adapter
            setEmptyView(binding.titleView)
        }
        adapter.invalidate(settings.bookmarks)
    }

}
