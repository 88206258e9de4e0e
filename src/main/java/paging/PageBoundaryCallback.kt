package paging

import androidx.paging.PagedList
import app.chat.NewsItem
import app.home.news.NewsCountLoadTask
import com.quaranix.messenger.android.feature.home.news.NewsViewModel
import kotlinx.coroutines.launch

/**
 * Loads the next page of news from the server when the stored list of the view model runs out;
 * the stored rows then reach the paged list. kind 2 is the news list (the only one so far).
 */
class PageBoundaryCallback(
    private val viewModel: NewsViewModel,
    private val kind: Int
) : PagedList.BoundaryCallback<NewsItem>() {

    /** Nothing stored yet: the first page loads. */
    override fun onZeroItemsLoaded() {
        viewModel.launch { viewModel.loadPage(0) }
    }

    /** The end of the stored news: the page after the stored ones loads. */
    override fun onItemAtEndLoaded(itemAtEnd: NewsItem) {
        viewModel.launch { NewsCountLoadTask(viewModel).run() }
    }
}
