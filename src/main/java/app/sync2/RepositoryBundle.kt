package app.sync2

import androidx.lifecycle.LiveData
import androidx.paging.DataSource
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.repository.ContentTaskProvider
import app.repository.PageRepository
import com.quaranix.messenger.android.feature.search.SearchDomain
import com.quaranix.messenger.android.io.api.CoyoApiInterface

/**
 * The search screen's repository: the API (for the filter lists) and the page and community
 * repositories whose search sources page through the results of one term.
 */
class RepositoryBundle(
    val api: CoyoApiInterface,
    val pageRepository: PageRepository,
    val communityRepository: CommunityRepository
) {
    /**
     * Pages through the pages or communities matching the term, restricted to the filter ids
     * (null: no filter), ten items a page.
     */
    fun search(term: String, domain: SearchDomain, filterIds: List<String>?): LiveData<PagedList<Any>> {
        val ids = filterIds?.let { ArrayList(it) }
        val factory = when (domain) {
            SearchDomain.PAGE -> ContentTaskProvider(term, pageRepository, ids, pageRepository.errorHandler)
            SearchDomain.COMMUNITY ->
                ContentTaskProvider(term, communityRepository, ids, communityRepository.errorHandler)
        }
        @Suppress("UNCHECKED_CAST")
        return LivePagedListBuilder(factory as DataSource.Factory<Int, Any>, PageRepository.cacheConfig).build()
    }
}
