package communities

import app.sync2.CommunityFilterType
import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel
import com.quaranix.messenger.android.io.persistence.data.Community

/**
 * Calls leaveCommunity and emits the returned state on messageEvent only when it equals
 * CommunityFilterType.allFilter; other states are dropped.
 */
suspend fun loadCommunityStateJob(viewModel: CommunitiesListViewModel, community: Community) {
    val state = viewModel.communityRepository.leaveCommunity(community)
    if (state == CommunityFilterType.allFilter) {
        viewModel.messageEvent.postValue(state)
    }
}
