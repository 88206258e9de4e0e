package app.repository

import app.event.PageWithSubscription
import app.network.bodyOrNull
import app.json.SessionStore
import app.persistence.cursor.AppDao
import app.persistence.cursor.PageDao
import androidx.paging.PagedList
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.model.receive.SubscriptionsResponse
import com.quaranix.messenger.android.io.model.receive.SubscriptionsSendersResponse
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import com.quaranix.messenger.android.io.persistence.data.Page
import com.quaranix.messenger.android.io.persistence.data.Subscription
import app.error.ErrorHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import retrofit2.Response
import kotlin.coroutines.CoroutineContext

class PageRepository(
    val api: CoyoApiInterface,
    val sharedPrefsStorage: SessionStore,
    @JvmField val errorHandler: ErrorHandler,
    @JvmField val pageDao: PageDao,
    val appsDao: AppDao,
    val coroutineCtx: CoroutineContext,
) {

    companion object {
        val cacheConfig = PagedList.Config.Builder().apply {
            setEnablePlaceholders(true)
            setPageSize(10)
        }.build()
    }

    fun observePage(pageId: String): Flow<Page?> = flow {
        @Suppress("UNCHECKED_CAST")
        emitAll(pageDao.getObservable(pageId) as Flow<Page?>)
    }

    /**
     * The page as results: empty while it loads, then the stored page after it was fetched from the
     * server and stored (see [PageFlowLoader]), again on each change.
     */
    fun getPage(pageId: String): Flow<Any?> = flow { with(PageFlowLoader(this@PageRepository, pageId, pageId)) { invoke() } }

    /**
     * Fetch subscribed pages. Returns a list of pages on success, an empty list on error.
     */
    suspend fun fetchSubscribedPages(
    ): List<Page> {
        val type = "type=page"
        val userId = sharedPrefsStorage.getUserId()
        val pageSize = 70
        val response = api.getSubscriptionsSenders(
            userId,
            0,
            pageSize,
            null,
            type
        )
        if (!response.isSuccessful) return emptyList()

        // A missing body or missing page content counts as failure and yields an empty list, the
        // same as an unsuccessful response.
        val subscriptionSenderIds = (response.body() as SubscriptionsSendersResponse?)?.page?.content
            ?.map { it.id } ?: return emptyList()
        // An empty sender list returns early, so getPagesByIds is never called with no ids.
        if (subscriptionSenderIds.isEmpty()) return emptyList()

        val pages =
            api.getPagesByIds(subscriptionSenderIds, "archived%3Dfalse", "*")
        if (!pages.isSuccessful) return emptyList()
        // first() throws NoSuchElementException when a subscribed sender id has no matching page
        // in the response (an archived page's), so such ids are left out before it.
        val pagesModel = (pages.body() as List<PageItemResponse>?)?.map { pageItem ->
            pageItem.toPage()
        }?.let { pageList ->
            val subscriptionSenderIds = subscriptionSenderIds.filter { senderId -> pageList.any { it.id == senderId } }
            // keep the order of the subscriptions
            subscriptionSenderIds.map { senderId ->
                pageList.first { it.id == senderId }
            }
        } ?: return emptyList()
        // The cache is written only after all mapping has succeeded, so an empty list on an early
        // return leaves the stored pages untouched.
        pageDao.upsertAll(pagesModel)

        return pagesModel
    }


    suspend fun fetchPages(
        page: Int,
        type: Page.Companion.PageLocalType,
        pageSize: Int
    ): List<Page> = try {
        // ALL sends an empty status filter, so the feed is not narrowed to subscribed pages.
        val subStatus = when (type) {
            Page.Companion.PageLocalType.ALL -> ""
            Page.Companion.PageLocalType.SUBSCRIBED -> "status=SUBSCRIBED"
        }
        val response = api.getPageFeed(
            null,
            page,
            pageSize,
            subStatus,
            "*",
            "displayNameSort.en"
        )

        // Subscriptions are requested for exactly the ids on this feed page, joined into one
        // comma-separated value; a body without content falls back to an empty successful list, so
        // every page is unsubscribed.
        val subscriptionsResponse = response.body()?.let {
            val pageIds = (it as ContentResponse<PageItemResponse>).content ?: return@let null
            // it.id!! throws on a page without an id, and the catch below turns that into an empty
            // result.
            val ids = pageIds.joinToString(",") { it.id!! }
            api.getSubscriptions(
                sharedPrefsStorage.getUserId(),
                listOf(ids)
            )
        } ?: Response.success(emptyList())
        // A failed subscriptions request fails the fetch, so the stored subscriptions are not
        // overwritten as unsubscribed.
        if (!subscriptionsResponse.isSuccessful) throw UnsuccessfulRequestException

        // bind to model and map subscriptions to pages
        ((response.bodyOrNull() as ContentResponse<PageItemResponse>?)?.content ?: emptyList())
            .map {
                // The sender-id map is rebuilt for each page; a duplicate senderId keeps the last
                // subscription.
                val subscription =
                    (subscriptionsResponse.body() as List<SubscriptionsResponse>?)?.associateBy { it.senderId }?.get(it.id)
                PageWithSubscription(
                    it,
                    subscription != null,
                    subscription?.autoSubscribe ?: false,
                )
            }
            .map { Page.withLocalType(it.toPage(), type) }
            .also {
                pageDao.upsertAll(it)
            }
    } catch (e: Exception) {
        // Any failure, network or mapping, is reported to the error handler, and the caller always
        // receives an empty list.
        errorHandler.handleError(e)
        emptyList()
    }


    suspend fun subscribePage(
        page: Page
    ): Boolean {
        val success = api.addSubscription(sharedPrefsStorage.getUserId(), Subscription(null, page.id, page.id, "page", null)).isSuccessful
        if (success)
           // The count is the stored page's (the passed-in copy may be older), else the passed-in
           // page's: a null count of 0 becomes 1.
           pageDao.updateSubscription(true, ((pageDao.getById(page.id) ?: page).userSubscriptionsCount ?: 0L) + 1, page.id)
        return success
    }

    suspend fun unsubscribePage(
        page: Page
    ): Boolean {
        val success = api.deleteSubscription(sharedPrefsStorage.getUserId(), page.id).isSuccessful
        if (success)
            // A null count becomes -1 here, since no floor is applied.
            pageDao.updateSubscription(false, ((pageDao.getById(page.id) ?: page).userSubscriptionsCount ?: 0L) - 1, page.id)
        return success
    }
}
