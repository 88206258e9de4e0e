/*
 * Feeds a paged search over the server's page feed into the paging library, loading forward only.
 * Each load runs the feed query synchronously, then makes one subscriptions request for all page
 * ids on that page. Each result then carries a subscribed flag and an auto-subscribe flag. Any
 * exception is passed to the error handler and ends the list with an empty page.
 */
package app.repository

import androidx.paging.PageKeyedDataSource
import app.error.ErrorHandler
import app.event.PageWithSubscription
import search.SearchableItemWrapper
import app.core2.JsonMapParser.Companion.buildFilterQuery
import app.util.getBodyOrError
import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.model.receive.SubscriptionsResponse
import retrofit2.Response

internal class PageSearchDataSource(
    private val searchTerm: String,
    private val pageRepository: PageRepository,
    private val filterIds: List<String>?,
    private val errorHandler: ErrorHandler
) : PageKeyedDataSource<Int, SearchableItemWrapper>() {
    /**
     * Loads before a page are ignored, so the list grows only forward.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, SearchableItemWrapper>) {}

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, SearchableItemWrapper>) {
        try {
            // The first load is server page 0 and offers 1 as the next key.
            callback.onResult(fetchPages(0, searchTerm, filterIds),0, 1)
        } catch (e: Exception) {
            // A failed load reports the error and ends the list with no items.
            errorHandler.handleError(e)
            callback.onResult(emptyList(), null, null)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, SearchableItemWrapper>) {
        try {
            // Each later load fetches the page named by its key and offers key + 1; for example,
            // key 3 fetches page 3 and offers 4.
            callback.onResult(fetchPages(params.key, searchTerm, filterIds), params.key + 1)
        } catch (e: Exception) {
            errorHandler.handleError(e)
            // A null next key stops further loads after the error.
            callback.onResult(emptyList(), null)
        }
    }

    private fun fetchPages(
        page: Int,
        searchTerm: String,
        type: List<String>?
    ): List<SearchableItemWrapper> {
        // Every request asks for ten items.
        val PAGE_SIZE = 10

        val pages = pageRepository.api.getPageFeed(
            page,
            null,
            buildFilterQuery("", type),
            PAGE_SIZE,
            SORT,
            searchTerm,
            NAME_SORT_ORDER
        ).execute()

        val content: List<PageItemResponse>? = pages.body()?.content
        // All page ids on this page are joined into one comma-separated string, which is sent as a
        // single-element list; when the feed has no content, no subscriptions request is made.
        val pageIds = content?.joinToString(",") {
            it.id
        }

        // A null result from the subscriptions call falls back to an empty successful response, so
        // every item's flags come out false.
        val subscriptions = pageIds?.let {
            pageRepository.api.getSubscriptionsSynchronously(
                pageRepository.sharedPrefsStorage.getUserId(),
                listOf(pageIds)
            ).execute() ?: Response.success(emptyList<SubscriptionsResponse>())
        } ?: Response.success(emptyList<SubscriptionsResponse>())

        // Subscriptions keyed by the id of the page they belong to
        val subscriptionFlags: Map<String?, SubscriptionsResponse?> =
            subscriptions.body()?.associateBy<SubscriptionsResponse, String?> { it.senderId }.orEmpty()

        // A page counts as subscribed when any subscription's senderId equals its id.
        // Auto-subscribe is read from that subscription and is false when none exists.
        return pages.getBodyOrError()?.content?.map {
            SearchableItemWrapper(
                PageWithSubscription(
                    it,
                    subscriptionFlags[it.id] != null,
                    subscriptionFlags[it.id]?.autoSubscribe ?: false
                ).toSearchItem()
            )
        }.orEmpty()
    }

    companion object {
        private const val SORT = "displayName,description"
        private const val NAME_SORT_ORDER = "displayNameSort.en"
    }
}
