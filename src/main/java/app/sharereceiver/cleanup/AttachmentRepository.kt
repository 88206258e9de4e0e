/*
 * Clears database references to local files that no longer exist and deletes staged attachment
 * files under the app's files directory. cleanup starts the file deletion as a child of this
 * repository's own scope, runs the database pass while it proceeds, then awaits the deletion and
 * maps the outcome to a CleanupResult.
 */
package app.sharereceiver.cleanup

import android.content.Context
import app.io.archive.FileUtils
import app.json.SessionStore
import com.quaranix.messenger.android.io.persistence.CoyoDatabase
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import logging.Logger

/**
 * Cleans up attachment storage within its own coroutine scope.
 */
class AttachmentRepository(
    @JvmField
    internal val context: Context,
    @JvmField
    internal val ioUtils: FileUtils,
    private val database: CoyoDatabase,
    sharedPrefsStorage: SessionStore,
    coroutineCtx: CoroutineContext
) : CoroutineScope {

    /**
     * The SupervisorJob is created once per repository, so a failed child does not cancel this
     * scope or later cleanups.
     */
    override val coroutineContext = coroutineCtx + SupervisorJob()

    suspend fun clearMissingLocalFiles() {
        val attachmentDao = database.contactDao()
        for (attachment in attachmentDao.getAllWithLocalUri()) {
            // Rows whose file is missing keep their row; only their local URI is cleared, by id.
            attachment.localUri?.also { localUri ->
                Logger.instance.debug("Checking file with localUri $localUri...")
                if (!ioUtils.fileExists(localUri)) {
                    Logger.instance.debug("Cleared localUri ${localUri} because the file is gone!")
                    attachmentDao.clearLocalUri(attachment.id)
                }
            }
        }
    }

    /**
     * Run the cleanup and reset attachments where the underlying file is gone.
     */
    suspend fun cleanup(): CleanupResult {
        Logger.instance.debug("StorageCleanup.run()")
        try {
            // The deletion runs alongside clearMissingLocalFiles, in this scope rather than the
            // caller's.
            val job = async {
                ioUtils.deleteStagedAttachmentFiles(context.filesDir.path)
            }
            clearMissingLocalFiles()
            // await rethrows a failure of the deletion, which the catch below turns into FAILED.
            job.await()
            return if (job.getCompletionExceptionOrNull() == null) CleanupResult.SUCCESS else CleanupResult.FAILED
        } catch (e: Exception) {
            e.printStackTrace()
            Logger.instance.error(e)
            return CleanupResult.FAILED
        }
    }
}
