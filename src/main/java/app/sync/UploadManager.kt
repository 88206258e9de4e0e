/*
 * Runs attachment uploads as coroutines, one per upload id, under a replaceable supervisor job.
 * uploadFile only stores a WAITING record. resumeUploads hands stored uploads to progressChannel
 * or straight to upload(), which creates the job, records it in uploadJobs, publishes the map and
 * starts the job. performUpload sends the multipart request and writes the outcome back to the
 * repository. reset tears this down and leaves the manager usable.
 */
package app.sync

import com.quaranix.messenger.android.io.model.UploadState
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import app.chat.Attachment2
import app.chat.PendingUpload
import app.chat.UploadEntry
import android.net.Uri
import app.repository.MediaFileFactory
import app.attachment.dao.UploadRepository
import app.persistence.cursor.ContactDao
import app.error.ErrorHandler
import timber.log.Timber
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import androidx.lifecycle.MutableLiveData
import java.net.URLEncoder
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.SendChannel
import okhttp3.MultipartBody

class UploadManager(
    private val dispatcher: CoroutineContext,
    val dbScheduler: Scheduler,
    val uploadsInteractor: MediaFileFactory,
    val attachmentDaoWrapper: UploadRepository,
    val errorHandler: ErrorHandler,
    val mimeTypeGuesser: MimeTypeResolver,
    val storageHandler: UploadFileStore,
    val contactDao: ContactDao
) : CoroutineScope {

    /**
     * When set, resumeUploads sends uploads here instead of starting them; reset closes and clears
     * it.
     */
    internal var progressChannel: SendChannel<Any>? = null
    internal var currentTask: Disposable? = null

    /**
     * A failing upload does not cancel the others. This is a var because reset cancels it and
     * swaps in a fresh one, which coroutineContext picks up through its getter.
     */
    private var supervisorJob = SupervisorJob()
    /**
     * Entries are added only by upload() and removed only by reset. A finished, failed or
     * cancelled upload therefore keeps its id, and a later upload() with that id starts nothing.
     */
    val uploadJobs = Collections.synchronizedMap(
        mutableMapOf<String, RunningUpload>()
    )

    /**
     * Holds the same map instance as uploadJobs; the empty observer keeps the LiveData active.
     */
    val uploadStates = MutableLiveData<Map<String, RunningUpload>>().apply {
        value = uploadJobs
        observeForever { }
    }

    override val coroutineContext: CoroutineContext
        get() = dispatcher + supervisorJob

    fun resolveMimeType(upload: Attachment2): String {
        val potential = upload.contentType
        // A missing, blank or octet-stream type is replaced by a guess from the local URI;
        // "image/png" is kept.
        return if (potential.isNullOrBlank() || potential == "application/octet-stream") {
            mimeTypeGuesser.getMimeTypeFromPath(upload.localUri)
        } else {
            potential
        }
    }

    fun upload(upload: Attachment2) {
        // Locking makes the check and the insert one step, so two calls with the same id create
        // only one job.
        synchronized(this) {
            if (!uploadJobs.containsKey(upload.id)) {
                val job = RunningUpload(
                    upload,
                    async(start = CoroutineStart.LAZY) {
                        val item = upload

                        try {
                            // Copies the file into the cache, then uploads it (performUpload).
                            PrepareUploadFile(this@UploadManager, item).prepare()
                        } catch (ce: CancellationException) {
                            // Cancellation, whether from reset or cancelUpload, marks the upload
                            // ERROR just like any other failure.
                            attachmentDaoWrapper.updateUploadState(item, UploadState.ERROR)
                        } catch (e: Exception) {
                            Timber.e(e)
                            attachmentDaoWrapper.updateUploadState(item, UploadState.ERROR)
                        }
                        null
                    }
                )
                uploadJobs[upload.id] = job
                uploadStates.postValue(uploadJobs)

                job.deferred.start()
            }
        }
    }

    suspend fun performUpload(body: FileRequestBody, fileName: String, upload: Attachment2) {
        attachmentDaoWrapper.updateUploadState(upload, UploadState.UPLOADING)

        val multipartBody = MultipartBody.Builder()
            .apply {
                setType(MultipartBody.FORM)
                addFormDataPart("useCaseId", 86400.toString())

                // The name is URL-encoded, so "my photo.jpg" is sent as "my+photo.jpg".
                val encodedName = URLEncoder.encode(fileName, "UTF-8")
                addFormDataPart("file", encodedName, body)
            }
            .build()

        val uploadResponse = uploadsInteractor.coyoApi.uploadFile(multipartBody)
        Timber.i(uploadResponse.toString())

        when {
            // On success the record gets the server uid, the current time and UPLOADED, and is
            // then upserted.
            uploadResponse.isSuccessful -> uploadResponse.body()?.let {
                val updatedUpload = upload.copy(
                    serverUid = it.uid,
                    uploaded = System.currentTimeMillis(),
                    uploadState = UploadState.UPLOADED
                )

                attachmentDaoWrapper.upsert(updatedUpload)
            }
            else -> {
                // A failed response marks the upload ERROR before the exception is thrown to the
                // caller.
                attachmentDaoWrapper.updateUploadState(upload, UploadState.ERROR)
                throw UnsuccessfulRequestException
            }
        }
    }

    /**
     * Stores a new upload of [uri] to channel [channelId] under the id [token], WAITING; the watch on
     * the uploads in progress (resumeUploads) then starts it.
     */
    fun uploadFile(channelId: String, token: String, uri: Uri, sendOriginalFile: Boolean) =
        uploadFile(channelId, token, uri, null, sendOriginalFile)

    /** As above, with the file name [name] the upload is sent under (e.g. a voice message's). */
    fun uploadFile(channelId: String, token: String, uri: Uri, name: String?, sendOriginalFile: Boolean) {
        val upload = Attachment2(
            token, null, uri.toString(), name, null, null, System.currentTimeMillis(), null,
            UploadState.WAITING, sendOriginalFile
        )
        attachmentDaoWrapper.storeUpload(PendingUpload(UploadEntry(token, null, channelId), upload))
    }

    /** Handles one message of the upload actor (progressChannel): an upload to start. */
    fun processUpload(message: Any) {
        if (message is Attachment2) upload(message)
    }

    /**
     * Called with the stored uploads that are not uploaded yet: each goes to the upload actor, or is
     * started at once when there is none. upload() skips those that already have a job.
     */
    fun resumeUploads(uploads: List<*>) {
        // The check isSuccess != true also covers a null, full or closed channel; in each of those
        // cases the upload starts directly.
        uploads.filterIsInstance<Attachment2>().forEach { upload ->
            if (progressChannel?.trySend(upload)?.isSuccess != true) upload(upload)
        }
    }

    fun cancelUpload(upload: Attachment2) {
        // If the job has a progress state, the upload is only flagged as cancelled; the coroutine
        // itself is cancelled only when no state exists yet. An unknown id does nothing.
        uploadJobs[upload.id]?.let { job ->
            job.uploadState?.apply {
                cancelled.set(true)
            } ?: job.deferred.cancel()
        }
    }

    fun observeUpload(uploadId: String): MutableLiveData<*>? {
        // Returns null when the id has no job or the job has no progress state.
        return uploadJobs[uploadId]?.uploadState?.progress
    }

    fun reset() {
        progressChannel?.close()
        progressChannel = null

        currentTask?.apply {
            dispose()
        }
        currentTask = null

        // Cancelling the supervisor job cancels every running upload, and the new job lets later
        // uploads run.
        supervisorJob.cancel()
        supervisorJob = SupervisorJob()

        uploadJobs.clear()
        uploadStates.postValue(emptyMap())
    }
}
