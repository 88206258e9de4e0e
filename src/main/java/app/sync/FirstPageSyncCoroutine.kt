package app.sync

import app.chat.SyncMarker
import timber.log.Timber

internal class FirstPageSyncCoroutine(private val owner: ChatSyncCoordinator, private val pageKey: String) {

    suspend fun run() {
        val marker = owner.messageDaoWrapper.getChannel(pageKey)
        // Starts a channel sync only while the channel's messages were never synced (the channel
        // sync stores its last message, but no sync marker).
        if (marker == SyncMarker.EMPTY) {
            Timber.d("Syncing first page of $pageKey")
            owner.startChannelSync(pageKey)
        }
    }
}
