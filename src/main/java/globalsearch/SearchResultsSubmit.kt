package globalsearch

import app.sync2.Result
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.globalsearch.GlobalSearchViewModel
import search.model.GlobalSearchGroupedUiModel
import search.model.SearchResultType

/**
 * Shows a global search result: the groups with the most results first, each as its header, the
 * previewed results and, when there are more, a "show all" footer. A pending or failed search
 * empties the list; groups without a type (suggestions only) show nothing.
 */
fun SearchResultsAdapter.submitResource(result: Result<List<GlobalSearchGroupedUiModel>>?) {
    val groups = result?.data.orEmpty()
    submitList(
        groups.filter { it.globalSearchResultType != null }
            .sortedByDescending { it.count }
            .flatMap { group ->
                val type = group.globalSearchResultType
                GlobalSearchViewModel.buildItems(groupTitle(type), group.count, group.result.orEmpty(), type)
            }
    )
}

/** The header text of a group of [type]; events use the generic event label. */
private fun groupTitle(type: SearchResultType): Int = when (type) {
    SearchResultType.PAGE -> R.string.global_search_chip_pages
    SearchResultType.COMMUNITY -> R.string.global_search_chip_communities
    SearchResultType.EVENT -> R.string.event_label
    SearchResultType.TIMELINE_POST -> R.string.global_search_chip_posts
    SearchResultType.BLOG_ARTICLE -> R.string.global_search_chip_blogs
    SearchResultType.WIKI_ARTICLE -> R.string.global_search_chip_wikis
    SearchResultType.FILE -> R.string.global_search_chip_files
    SearchResultType.EVERYTHING -> R.string.global_search_chip_everything
}
