/*
 * Fetches a page and the user's subscription to it, stores the page with subscribed and
 * auto-subscribe flags, then emits the page response.
 */
package app.repository

import app.event.PageWithSubscription
import app.util.fromJson
import com.quaranix.messenger.android.io.model.receive.PageItemResponse
import com.quaranix.messenger.android.io.model.receive.SubscriptionsResponse
import com.quaranix.messenger.android.io.persistence.data.Page
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

internal suspend fun PageRepository.collectPageDetail(
    pageId: String,
    collector: FlowCollector<Response<*>>
) {
    val response = api.getPage(pageId, "*")
    // An unsuccessful page response returns early, so the collector receives nothing.
    if (!response.isSuccessful) return

    val pageItemResponse = response.fromJson<PageItemResponse>()
    var page: Page? = null

    if (pageItemResponse != null) {
        val fetchedPage = pageItemResponse.toPage()
        val subsResponse = api.getSubscriptions(sharedPrefsStorage.getUserId(), listOf(fetchedPage.id))
        if (subsResponse.isSuccessful) {
            val subscriptions = subsResponse.body() as List<SubscriptionsResponse>?
            val subscription = subscriptions?.associateBy { it.senderId }

            // A non-null empty list still stores the page with both flags false; an entry whose
            // senderId equals the page id sets subscribed to true and passes on its autoSubscribe.
            if (subscription != null) {
                page = PageWithSubscription(
                    pageItemResponse,
                    subscription[fetchedPage.id] != null,
                    subscription[fetchedPage.id]?.autoSubscribe ?: false
                ).toPage()
            }
        }
        // If the subscription call fails, page stays null and nothing is stored.
        if (page != null) {
            pageDao.insert(page)
        }
    }
    collector.emit(response)
}
