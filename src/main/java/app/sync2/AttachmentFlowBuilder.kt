/*
 * Emits a placeholder failure, waits for the sender's stored row, and emits a second placeholder.
 * It then loads the file details on the owner's IO context and forwards each resulting event to
 * the caller through FileDetailsCollector.
 */
package app.sync2

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AttachmentFlowBuilder(
    private val owner: CommunityRepository,
    private val senderId: String,
    private val fileId: String,
) {

    suspend fun collect(collector: FlowCollector<Any?>) {

        collector.emit(EmptyFailure())

        // This only suspends until the DAO flow yields its first value, and the row itself is
        // discarded.
        owner.communityDao.observeById(senderId).first()

        collector.emit(EmptyFailure())

        // Load the file details and forward the resulting events to the collector
        flow(block = FileDetailsLoader(owner = owner, fileId = fileId))
            .flowOn(context = owner.ioContext)
            .collect(FileDetailsCollector(collector, owner, senderId, 0))
    }
}
