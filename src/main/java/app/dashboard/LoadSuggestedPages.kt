package app.dashboard

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

suspend fun DashboardViewModel.loadSuggestedPages() {
    // Despite the name, this fills the recent-content section with upcoming events.
    val events = eventRepository.upcomingEvents
    // An empty event list removes the section instead of showing it empty.
    if (events.isNotEmpty()) {
        recentContentState.update {
            SectionUiState(
                data = events
            )
        }
    } else {
        // Nothing to show: drop the section with id 5 from the dashboard
        sectionsState.emit(sectionsState.value.filter { it.id != 5 })
    }
}
