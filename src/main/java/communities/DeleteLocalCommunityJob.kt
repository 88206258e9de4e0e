/*
 * Deletes the view model's local community type, calls fetchCommunities with 0 for that type, then
 * posts isLoading false once both calls return.
 */
package communities

import com.quaranix.messenger.android.feature.communities.CommunitiesListViewModel

suspend fun deleteLocalCommunityJob(viewModel: CommunitiesListViewModel) =
        with(viewModel) {
            communityRepository.deleteLocalCommunityType(communityLocalType)
            communityRepository.fetchCommunities(0, communityLocalType)
            isLoading.postValue(false)
        }
