/*
 * Refreshes subscribed communities from communityRepository and stores them as myCommunitiesState
 * data, ending loading.
 */
package app.dashboard

import com.quaranix.messenger.android.feature.home.dashboard.DashboardViewModel
import kotlinx.coroutines.flow.update

suspend fun DashboardViewModel.loadMyCommunities() {
    val feeds = communityRepository.refreshSubscribedCommunities()
    myCommunitiesState.update { myCommunitiesState.value.copy(data = feeds, isLoading = false) }
}
