/*
 * Waits for the page details to load, then toggles the current page's subscription unless it
 * subscribes automatically, and then clears all stored news; any exception goes to the error
 * handler.
 */
package pageinfo

import com.quaranix.messenger.android.feature.pagesubscriptiondetail.PageSubscriptionDetailViewModel
import com.quaranix.messenger.android.io.persistence.data.Page

internal suspend fun PageSubscriptionDetailViewModel.syncPage() {
    try {
        detailsLoaded.await()
        // With no page state yet, Page.EMPTY is used.
        val page = pageState.value ?: Page.EMPTY
        if (!page.autoSubscribe) {
            if (page.subscribed) {
                pageRepository.unsubscribePage(page)
            } else {
                pageRepository.subscribePage(page)
            }
        }
        newsRepository.deleteAllNews()
    } catch (e: Exception) {
        errorHandler.handle(e)
    }
}
