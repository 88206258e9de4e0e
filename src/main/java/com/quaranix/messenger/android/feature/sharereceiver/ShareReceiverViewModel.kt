/*
 * Holds the share screen's state: the shared URIs, the shared text, a loading flag and an error
 * message. It also tracks the uploads started from this screen in pendingUploads, keyed by
 * attachment id. copyToCache runs on dbDispatcher and records each copied attachment. clearUploads
 * cancels every recorded upload, removes it from the repository and empties the map. All
 * coroutines run on dbDispatcher under a SupervisorJob, so one failing child does not cancel the
 * others.
 */
package com.quaranix.messenger.android.feature.sharereceiver

import android.content.ContentResolver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.attachment.dao.UploadRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.chat.Attachment2
import com.quaranix.messenger.android.io.model.UploadState
import app.sync.UploadManager
import app.core2.Uniqizer
import util.UriHelper
import java.net.URI
import kotlin.coroutines.CoroutineContext

class ShareReceiverViewModel(
    @JvmField
    internal val attachmentDaoWrapper: UploadRepository,
    private val dbDispatcher: CoroutineContext,
    @JvmField
    internal val fileUploader: UploadManager,
    internal val uniqizer: Uniqizer,
    internal val uriHelper: UriHelper,
    internal val contentResolver: ContentResolver
) : ViewModel(), CoroutineScope {

    @JvmField
    internal val pendingUploads: MutableMap<String, Attachment2> = mutableMapOf()
    private var supervisorJob = SupervisorJob()
    /**
     * The list starts empty rather than null, so observers get an empty list before any share is
     * parsed.
     */
    val sharedUris = MutableLiveData<List<URI>>().apply { value = emptyList() }
    @JvmField
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val errorMessage = MutableLiveData<String?>().apply { value = null }
    var sharedText: String? = null

    fun clearUploads() {
        launch {
            // Each upload is cancelled in UploadManager before its row is removed by id. The map
            // is cleared only after the loop, because removing entries while iterating over values
            // would throw ConcurrentModificationException.
            pendingUploads.values.forEach { fileUploader.cancelUpload(it); attachmentDaoWrapper.removeUpload(it.id) }
            pendingUploads.clear()
        }
    }

    override fun onCleared() {
        // Cancelling stops in-flight launches. A cancelled job would make every later launch start
        // already cancelled, so a fresh job is put in its place.
        supervisorJob.cancel()
        supervisorJob = SupervisorJob()
    }

    /**
     * Copies a shared file into the app's cache while the share grant still holds, so its upload
     * can run after this screen is gone; the copy is the upload's local file from then on.
     */
    suspend fun copyToCache(attachment: Attachment2): Attachment2 = withContext(dbDispatcher) {
        // If the attachment has no filename, its id is used as the cache file name.
        val name = attachment.filename ?: attachment.id
        // The attachment must have a localUri here; a null one throws NullPointerException.
        val path = fileUploader.storageHandler.copyContentToCache(attachment.localUri!!, name)
        val copied = attachment.copy(localUri = path, uploadState = UploadState.COPIED)
        // The map is keyed by id, so copying the same attachment twice replaces the earlier entry.
        pendingUploads[copied.id] = copied
        copied
    }

    /**
     * The getter reads supervisorJob on every access, so launches made after onCleared use the
     * replacement job.
     */
    override val coroutineContext: CoroutineContext
        get() = dbDispatcher + supervisorJob

}
