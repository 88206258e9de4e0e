/*
 * Binds a downloads widget. A new adapter is made on each bind, and the title and empty-state text
 * are pushed into the data binding as LiveData. The recycler is then wired to the adapter and
 * handed the file list.
 */
package app.widget.holder

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings.DownloadsWidgetSettings
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState
import app.widgets2.ArticleResult
import app.widgets.WidgetViewHolder
import app.base.Navigator
import app.sync2.TranslationsRepository
import app.ui.binding.AdapterItemWidgetDownloadsBinding
import app.about.holder.DownloadsAdapter

class DownloadsWidgetViewHolder(
        binding: AdapterItemWidgetDownloadsBinding,
        private val navigator: Navigator,
        private val translationsRepository: TranslationsRepository) : WidgetViewHolder<AdapterItemWidgetDownloadsBinding>(binding) {
    override fun bind(widget: ArticleResult, position: Int) {
        // Making a new adapter on each bind means no file list from a previously bound widget
        // carries over.
        val fileAdapter = DownloadsAdapter(navigator)

        val settings = (widget.settings as DownloadsWidgetSettings)

        binding.emptyText = translationsRepository.observeText(R.string.widget_downloads_empty)

        settings.let {
            // A null or blank title falls back to the translated default title. Any other title is
            // wrapped in a MutableLiveData so the binding gets the same LiveData type either way.
            when (it.title.isNullOrBlank()) {
                true -> {
                    binding.title = translationsRepository.observeText(R.string.widget_downloads_default_title)
                }
                false -> {
                    binding.title = MutableLiveData(it.title)
                }
            }
        }

        // This makes the binding apply the title and empty text now rather than on its next
        // scheduled pass.
        binding.executePendingBindings()

        val recyclerView: RecyclerViewSupportingEmptyState = binding.recyclerView
        recyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = fileAdapter
            setEmptyView(binding.secondaryText)
        }

        val items = settings.files
        // The data is handed over only after the adapter is attached to the recycler.
        fileAdapter.changeDataSet(items)
    }
}
