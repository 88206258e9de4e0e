package app.sync

import timber.log.Timber

internal class FirstPageSyncCoroutine(private val owner: ChatSyncCoordinator, private val pageKey: String) {

    suspend fun run() {
        val oldestCreatedAt = owner.messageDaoWrapper.oldestCreatedAt(pageKey)
        // Starts a channel sync only while no message of the channel is stored yet.
        if (oldestCreatedAt == null) {
            Timber.d("Syncing first page of $pageKey")
            owner.startChannelSync(pageKey)
        }
    }
}
