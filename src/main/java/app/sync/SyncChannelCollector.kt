/*
 * Keeps the coordinator's set of syncing channels up to date from actor messages: an
 * AttachmentTarget adds its id, and a MessageTarget removes it. Each change posts a fresh copy of
 * the set to the LiveData.
 */
package app.sync

import kotlinx.coroutines.channels.ActorScope
import timber.log.Timber

class SyncChannelCollector(
    private val scope: ActorScope<IdTarget>,
    private val syncer: ChatSyncCoordinator
) {
    suspend fun collect() {
        for (message in scope.channel) {
            when (message) {
                is AttachmentTarget -> {
                    syncer.channelIds.add(message.id)
                    syncer.channelIdsLiveData.postValue(syncer.channelIds.toSet())
                }
                is MessageTarget -> {
                    syncer.channelIds.remove(message.id)
                    syncer.channelIdsLiveData.postValue(syncer.channelIds.toSet())
                }
            }

            Timber.d("Amount of channels being synced: ${syncer.channelIds.size}")
        }
    }
}
