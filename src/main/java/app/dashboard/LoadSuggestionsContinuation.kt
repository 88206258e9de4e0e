package app.dashboard

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

/**
 * Load the "My Pages" section.
 *
 * Algorithm:
 *   1. Call pageRepository.fetchSubscribedPages()
 *   2. Update myPagesState with the result
 */
suspend fun DashboardViewModel.loadMyPages() {
    val pages = pageRepository.fetchSubscribedPages()
    // The pages are stored without a mapping or empty check, so an empty result still clears
    // isLoading and the section stays.
    myPagesState.update {
        myPagesState.value.copy(
            data = pages,
            isLoading = false,
        )
    }
}
