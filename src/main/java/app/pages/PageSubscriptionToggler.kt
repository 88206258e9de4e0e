/*
 * Toggles a page's subscription through the repository: auto-subscribed pages stay unchanged,
 * subscribed pages are unsubscribed, others subscribed.
 */
package app.pages

import com.quaranix.messenger.android.feature.pagesubscription.PageSubscriptionViewModel
import com.quaranix.messenger.android.io.persistence.data.Page

suspend fun PageSubscriptionToggler(viewModel: PageSubscriptionViewModel, page: Page) {
    val repository = viewModel.pageRepository
    when {
        page.autoSubscribe -> {}
        page.subscribed -> repository.unsubscribePage(page)
        else -> repository.subscribePage(page)
    }
}
