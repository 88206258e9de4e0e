/*
 * Binds a latest-files widget. Each bind makes a new LatestFilesAdapter, puts the empty text and
 * the title into the data binding as observable values, and flushes them with
 * executePendingBindings. It then wires the list view and fills the adapter from the widget
 * content. A non-empty settings title is wrapped in a MutableLiveData, so it feeds the same
 * binding slot as the translated default title.
 */
package app.widget.holder

import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.LatestFilesBindingBase
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.persistence.data.WidgetSettings
import files.ui.LatestFilesAdapter
import imageloader.ImageLoader
import app.base.Navigator
import app.sync2.TranslationsRepository
import app.widgets.WidgetViewHolder
import app.widgets2.ArticleResult
import app.widgets2.LatestFilesWidgetUiModel

class LatestFilesViewHolder(
    binding: LatestFilesBindingBase,
    private val navigator: Navigator,
    private val translationsRepository: TranslationsRepository,
    imageLoader: ImageLoader
) : WidgetViewHolder<LatestFilesBindingBase>(binding) {

    override fun bind(widget: ArticleResult, position: Int) {

        val filesAdapter = LatestFilesAdapter(navigator)

        val settings = widget.settings as WidgetSettings.LatestFilesWidgetSettings

        binding.emptyText = translationsRepository.observeText(R.string.widget_latest_files_empty)

        // An empty string is treated like null here, so both fall back to the translated default
        // title.
        settings.title?.takeIf { it.isNotEmpty() }?.let {
            binding.titleText = MutableLiveData(it)
        } ?: run {
            binding.titleText = translationsRepository.observeText(R.string.widget_latest_files_default_title)
        }

        // A title made only of whitespace hides the title view
        binding.titleView.isVisible = settings.title.isNullOrEmpty() || settings.title.trim().isNotEmpty()
        // Pushes the emptyText and titleText just assigned into the views before the list is set
        // up.
        binding.executePendingBindings()

        binding.emptyStateView.apply {
            layoutManager = LinearLayoutManager(binding.root.context)
            adapter = filesAdapter
            setEmptyView(binding.dateView)
        }

        // Fill the adapter when the widget content holds files
        val data = widget.content
        if (data is LatestFilesWidgetUiModel) {
            val latestFiles = data.latestFilesData
            // A missing latestFilesData and a null files list both end with the adapter cleared
            // and notified, showing no rows.
            synchronized(filesAdapter) {
                filesAdapter.files.clear()
                latestFiles?.let {
                    it.files?.let { filesList ->
                        filesAdapter.files.addAll(filesList)
                    }
                }
                filesAdapter.notifyDataSetChanged()
            }
        }
    }
}
