package communities

import app.sync2.CommunityUiState
import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel
import com.quaranix.messenger.android.io.persistence.data.Community

/**
 * Calls leaveCommunity and emits the returned state on messageEvent only when it equals
 * CommunityUiState.allFilter; other states are dropped.
 */
suspend fun loadCommunityStateJob(viewModel: CommunitiesListViewModel, community: Community) {
    val state = viewModel.communityRepository.leaveCommunity(community)
    if (state == CommunityUiState.allFilter) {
        viewModel.messageEvent.i(state)
    }
}
