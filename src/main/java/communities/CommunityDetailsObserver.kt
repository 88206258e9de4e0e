package communities

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel
import com.quaranix.messenger.android.io.persistence.data.Community

/**
 * Callbacks of the community details view model; [kind] 0 takes each stored community the
 * repository reports, kind 1 turns a community into the live list of its members.
 */
class CommunityDetailsObserver(
    private val viewModel: CommunityDetailsViewModel,
    private val kind: Int,
) : (Any?) -> LiveData<Any>? {

    override fun invoke(value: Any?): LiveData<Any>? {
        val community = value as Community?
        return when (kind) {
            0 -> {
                // A missing row (not stored yet) changes nothing; the screen keeps what it shows.
                if (community != null) {
                    viewModel.communityMediator.value = community
                    viewModel.communityIdTrigger.value = community
                }
                null
            }
            else -> members(community)
        }
    }

    /** The members are fetched from the server once per community; a failure yields an empty list. */
    private fun members(community: Community?): LiveData<Any> = liveData {
        if (community != null) {
            emit(viewModel.communityRepository.fetchCommunityMembers(community.id))
        }
    }
}
