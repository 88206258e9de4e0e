/*
 * Passes the community to the repository's joinCommunity, then refreshes the view model after that
 * call returns.
 */
package communities

import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel
import com.quaranix.messenger.android.io.persistence.data.Community

suspend fun leaveCommunityJob(viewModel: CommunitiesListViewModel, community: Community) {
    viewModel.communityRepository.joinCommunity(community)
    viewModel.refresh()
}
