package app.dashboard

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

/**
 * Load the "Upcoming Events" section.
 *
 * Algorithm:
 *   1. Call pageRepository.fetchSubscribedPages()
 *   2. Update upcomingEventsState with the result
 */
suspend fun DashboardViewModel.loadSuggestions() {
    val pages = pageRepository.fetchSubscribedPages()
    // The pages are stored without a mapping or empty check, so an empty result still clears
    // isLoading and the section stays.
    upcomingEventsState.update {
        upcomingEventsState.value.copy(
            data = pages,
            isLoading = false,
        )
    }
}
