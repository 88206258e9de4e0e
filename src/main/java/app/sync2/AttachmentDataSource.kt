/*
 * Pages a channel's attachments from the API into a paging list, keyed by page number starting at
 * 0. Each fetched page is mapped to local Attachment objects, and an attachment already stored
 * under the same server id is used in place of the new one. loadInitial and loadAfter each launch
 * on the given scope, fetch a page, then hand the result to the paging callback. loadBefore does
 * nothing, so paging only moves forward.
 */
package app.sync2

import androidx.paging.PageKeyedDataSource
import androidx.paging.PageKeyedDataSource.LoadCallback
import androidx.paging.PageKeyedDataSource.LoadInitialCallback
import androidx.paging.PageKeyedDataSource.LoadInitialParams
import androidx.paging.PageKeyedDataSource.LoadParams
import app.error.ErrorHandler
import app.persistence.cursor.AttachmentDao
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.model.receive.AttachmentResponse
import com.quaranix.messenger.android.io.persistence.data.Attachment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AttachmentDataSource(private val coyoApiInterface: CoyoApiInterface,
                           private val channelId: String,
                           private val attachmentDao: AttachmentDao,
                           private val errorHandler: ErrorHandler,
                           scope: CoroutineScope
) : PageKeyedDataSource<Int, Attachment>() {

    private val scope: CoroutineScope = scope

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, Attachment>) {
        scope.launch {
            try {
                val call = coyoApiInterface.getAttachments(channelId, 0)
                if (!call.isSuccessful) {
                    // An unsuccessful response still completes the initial load, with an empty
                    // page, previous key 0 and next key 1, so paging can still ask for page 1.
                    callback.onResult(emptyList(), 0, 1)
                    return@launch
                }
                // A null body returns without calling the callback, so the initial load never
                // completes in that case.
                val attachments = call.body()?.content ?: return@launch
                val savedAttachments = saveAttachments(attachments, channelId)
                callback.onResult(savedAttachments, 0, 1)

            } catch (e: Exception) {
                errorHandler.handle(e)
                // After an exception the callback still gets an empty page, so the initial load
                // completes.
                callback.onResult(emptyList(), 0, 1)
            }
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, Attachment>) {
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, Attachment>) {
        scope.launch {
            try {
                val call = coyoApiInterface.getAttachments(channelId, params.key)
                if (!call.isSuccessful) {
                    // A failed page is delivered empty but still advances the key; for example, a
                    // failure on page 2 makes the next request page 3.
                    callback.onResult(emptyList(), params.key + 1)
                    return@launch
                }
                // With a null body this returns before the callback is called, so this page load
                // is never completed.
                val persons = call.body()?.content ?: return@launch
                val savedAttachments = saveAttachments(persons, channelId)
                callback.onResult(savedAttachments, params.key + 1)
            } catch (e: Exception) {
                // Unlike loadInitial, an exception here leaves the callback uncalled.
                errorHandler.handle(e)
            }
        }
    }

    /**
     * Saves a list of attachments in the local database, while not overwriting local attachments with
     * matching serverIds.
     *
     * @param attachmentsResponse The received response
     * @param channelId the channel these attachments are part of
     * @return List<AttachmentEntity>, the local representation of the now updated attachments from the server
     */
    private suspend fun saveAttachments(attachmentsResponse: List<AttachmentResponse>, channelId: String): List<Attachment> {
        val localAttachmentBuffer: MutableList<Attachment> = mutableListOf()

        attachmentsResponse.map { it.toAttachment(channelId) }.forEach { potentiallyNewAttachment ->
            val existingAttachment = attachmentDao.getAttachmentByServerId(potentiallyNewAttachment.serverId ?: "")
            // A stored attachment with a matching server id is used instead of the freshly mapped
            // one, and the result keeps the order of the response.
            val updatedAttachment = existingAttachment ?: potentiallyNewAttachment
            localAttachmentBuffer.add(updatedAttachment)
        }

        return localAttachmentBuffer
    }
}
