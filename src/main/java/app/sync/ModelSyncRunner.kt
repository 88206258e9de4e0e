/*
 * Runs one pass of the coordinator's storage cleanup and nothing else.
 */
package app.sync

class ModelSyncRunner(
    private val syncer: ChatSyncCoordinator
) {
    suspend fun run() {
        syncer.storageCleanup.cleanup()
    }
}
