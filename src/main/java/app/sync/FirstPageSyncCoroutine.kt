package app.sync

import timber.log.Timber

internal class FirstPageSyncCoroutine(private val owner: ChatSyncCoordinator, private val pageKey: String) {

    suspend fun run() {
        val oldestCreatedAt = owner.messageDaoWrapper.oldestCreatedAt(pageKey)
        // Starts a channel sync only when the oldest stored message time equals the value from
        // b0.s_2.M().
        if (oldestCreatedAt == b0.s_2.M()) {
            Timber.d("Syncing first page of $pageKey")
            owner.startChannelSync(pageKey)
        }
    }
}
