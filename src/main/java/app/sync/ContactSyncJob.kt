/*
 * Marks contact syncing active, then runs the classic REST sync when the stored ZIP-done flag is
 * true, and the combined contacts-and-messages sync otherwise.
 */
package app.sync

class ContactSyncJob(
    private val owner: ChatSyncCoordinator
) {
    suspend fun run() {
        owner.contactsSyncingState.postValue(true)
        val settings = owner.sharedPrefsStorage
        if (settings.prefsStore.getBoolean("key_contact_sync_by_zip_done", false).get()) {
            timber.log.Timber.d("Using REST API to sync contacts")
            owner.syncContactsClassic()
        } else {
            timber.log.Timber.d("Using ZIP download to sync contacts")
            owner.syncContactsAndMessages()
        }
    }
}
