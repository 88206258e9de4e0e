package listing

import androidx.paging.PagedList
import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel
import communities.CommunityItem
import kotlinx.coroutines.launch

/**
 * Loads the next page of communities from the server when the locally stored list of the view
 * model's tab runs out; the stored rows then reach the paged list. kind 1 is the communities
 * list tab (the only one so far).
 */
class CommunitiesBoundaryCallback(
    private val viewModel: CommunitiesListViewModel,
    private val kind: Int
) : PagedList.BoundaryCallback<CommunityItem>() {

    /** The next server page to ask for; the stored list holds the pages before it. */
    private var nextPage = 0

    override fun onZeroItemsLoaded() {
        nextPage = 0
        loadNextPage()
    }

    override fun onItemAtEndLoaded(itemAtEnd: CommunityItem) {
        loadNextPage()
    }

    private fun loadNextPage() {
        val page = nextPage++
        viewModel.launch {
            // fetchCommunities sends its number as the list's offset: the rows of the pages before, 20 a page.
            val loaded = viewModel.communityRepository.fetchCommunities(page * 20, viewModel.communityLocalType)
            // An empty page means the end of the list; the next boundary call asks for it again.
            if (loaded.isEmpty()) nextPage = page
            viewModel.isLoading.postValue(false)
        }
    }
}
