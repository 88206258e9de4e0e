/*
 * Serves file details and senders as flows, reading a Room in-memory database for cached details
 * and keeping the persistent attachment table in step. It also acts as its own coroutine scope.
 */
package app.sync2

import app.error.ErrorHandler
import app.flow.collect.FlowTransform
import app.json.SessionStore
import app.persistence.cursor.AttachmentDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.persistence.CoyoMemoryDatabase
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.persistence.cursor.FileDetailsCallable
import java.util.concurrent.Callable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.flowOn

class AttachmentRepository(
    val coyoApi: CoyoApiInterface,
    private val sharedPrefsStorage: SessionStore,
    errorHandler: ErrorHandler,
    private val memoryDatabase: CoyoMemoryDatabase,
    private val realAttachmentDao: AttachmentDao,
    private val coroutineCtx: CoroutineContext,
) :
    ApiCallWrapper(errorHandler = errorHandler),
    CoroutineScope {

    /**
     * The DAO of the in-memory database, which fileDetailsFlow queries.
     */
    val memoryAttachmentDao = memoryDatabase.memoryRoomDao()

    /**
     * Each read builds a new SupervisorJob, so coroutines launched on this scope get separate
     * parent jobs and one failing does not cancel the others.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + SupervisorJob()

    fun observeAttachmentFile(
        senderId: String,
        fileId: String,
    ) =
        FlowTransform(
            flow<FileDetails> {
                // The fetcher runs inside the flow builder and emits into this collector, on
                // coroutineCtx because of flowOn.
                fileDetailsSafeFetcher(this@AttachmentRepository, senderId, fileId, this)
            }.flowOn(context = coroutineCtx),
            22,
        )

    /** The file's sender, shown as its author: loading first, then the server's answer. */
    fun observeSender(senderId: String) =
        flow<Result<app.chat.Sender>> { senderSafeFetcher(this@AttachmentRepository, senderId, this) }.flowOn(coroutineCtx)

    /**
     * The stored details of one file, again each time the file_details table changes; a file that
     * is not stored emits a failure.
     */
    fun fileDetailsFlow(fileId: String): Flow<Result<FileDetails>> {
        // The query is acquired with room for one bind argument, which the next line fills with
        // the file id.
        val query = RoomSQLiteQuery.acquire("SELECT * FROM file_details WHERE id = ?", 1)
        query.bindString(1, fileId)
        @Suppress("UNCHECKED_CAST")
        val callable = FileDetailsCallable(memoryAttachmentDao, query, 0) as Callable<FileDetails?>
        // Room reruns the callable whenever file_details is invalidated, outside a transaction
        // because of the false flag. A null row maps to a failure instead of ending the flow.
        return CoroutinesRoom.createFlow(memoryDatabase, false, arrayOf("file_details"), callable)
            .map { if (it != null) ValueSuccess(it) else MessageFailure(null, "no data") }
    }

    companion object {
        /**
         * Inserts the attachment when no row has this id. It replaces an existing row when the
         * stored modified time is null or differs. For example, a stored time of 5 and an incoming
         * time of 7 cause a replace, a stored null always causes a replace, and equal non-null
         * times leave the row untouched.
         */
        suspend fun syncAttachment(
            fileDetails: FileDetails,
            repository: AttachmentRepository,
        ) {
            repository.realAttachmentDao.retrieveById(fileDetails.id).let {
                if (it == null) {
                    repository.realAttachmentDao.upsert(fileDetails.toAttachment())
                } else {
                    // Replace the stored attachment when its modification time differs
                    if (it.modified == null || it.modified != fileDetails.modified) {
                        // The old row is deleted before the upsert, so the stored row afterwards
                        // comes only from the new details.
                        repository.realAttachmentDao.delete(it)
                        repository.realAttachmentDao.upsert(fileDetails.toAttachment())
                    }
                }
            }
        }
    }
}
