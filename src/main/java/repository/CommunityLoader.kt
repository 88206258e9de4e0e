package repository

import androidx.lifecycle.asFlow
import app.sync2.CommunityRepository
import com.quaranix.messenger.android.io.persistence.data.Community
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The body of the flow of one community: fetches [communityId] from the server (which stores it),
 * then streams the stored community [communityIdOrSlug] as it changes.
 */
class CommunityLoader(
    private val repository: CommunityRepository,
    private val communityId: String,
    private val communityIdOrSlug: String
) : suspend (FlowCollector<Community?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Community?>) {
        repository.fetchCommunity(communityId)
        collector.emitAll(repository.observeCommunity(communityIdOrSlug).asFlow())
    }
}
