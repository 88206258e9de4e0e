package app.dashboard

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

suspend fun DashboardViewModel.loadUpcomingEvents() {
    val events = eventRepository.getUpcomingEvents()
    // An empty event list removes the section instead of showing it empty.
    if (events.isNotEmpty()) {
        upcomingEventsState.update {
            SectionUiState(
                events, false
            )
        }
    } else {
        // Nothing to show: drop the section with id 5 from the dashboard
        sectionsState.emit(sectionsState.value.filter { it.id != 5 })
    }
}
