package app.sync2

import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Streams the stored community [communityIdOrSlug] into [downstream] once a value arrives (the
 * fetched community, which is not read itself), as the page and comment collectors do for theirs.
 */
class FlowEmitter(
    private val downstream: FlowCollector<Any?>,
    private val repository: CommunityRepository,
    private val communityIdOrSlug: String
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emitAll(repository.observeCommunity(communityIdOrSlug).asFlow())
    }
}
