/*
 * Prepares a stored attachment for upload: a WAITING attachment is marked QUEUED, and a WAITING or
 * QUEUED one has its source copied into the cache and is recorded as COPIED. The cached file's
 * length, name and MIME type are then checked against the stored record, which is rewritten when
 * they differ. Finally it builds the request body, attaches it to the matching upload job if one
 * exists, starts the upload through the UploadManager and returns the body. Each database write
 * goes through attachmentDaoWrapper, and its returned attachment replaces the working copy so
 * later steps see the stored values.
 */
package app.sync

import android.net.Uri
import app.chat.Attachment2
import com.quaranix.messenger.android.io.model.UploadState
import java.io.File

class PrepareUploadFile(
    private val repository: UploadManager,
    private val upload: Attachment2
) {
    suspend fun prepare(): FileRequestBody {

        var updatedUpload = if (upload.state == UploadState.WAITING) {
            repository.attachmentDaoWrapper.updateUploadState(upload, UploadState.QUEUED)
        } else {
            upload
        }

        if (updatedUpload.state in listOf(UploadState.WAITING, UploadState.QUEUED)) {
            val queuedUpload = updatedUpload
            val localUri = queuedUpload.localUri
            val infoUpload: Attachment2
            val localPath: String
            if (localUri?.startsWith("content") == true) {
                // Name, MIME type and size as reported by the content provider
                var fileInfo = repository.storageHandler.queryFileInfo(Uri.parse(localUri))
                // When the provider reports nothing, only the name is filled in with a timestamp;
                // size and MIME type keep FileInfo.EMPTY's values.
                if (fileInfo == FileInfo.EMPTY) {
                    fileInfo = fileInfo.copy(name = "file-" + System.currentTimeMillis())
                } else if (fileInfo.mimeType == "application/octet-stream") {
                    fileInfo = fileInfo.copy(mimeType = repository.mimeTypeGuesser.getMimeTypeFromPath(fileInfo.name))
                }
                infoUpload = repository.attachmentDaoWrapper.updateUploadInfo(
                    queuedUpload,
                    fileInfo.size,
                    fileInfo.name,
                    fileInfo.mimeType
                )
                localPath = repository.storageHandler.copyContentToCache(localUri, cacheFileName(fileInfo.name))
            } else {
                // For plain paths the stored name is preferred, falling back to the last path
                // segment, e.g. "/sdcard/a.jpg" gives "a.jpg"; localUri is asserted non-null, so a
                // null URI throws here.
                val filename = queuedUpload.name ?: localUri!!.substringAfterLast(File.separatorChar)
                localPath = repository.storageHandler.copyFileToCache(localUri!!, cacheFileName(filename))
                infoUpload = queuedUpload
            }
            val copiedUpload = infoUpload.copy(
                localUri = localPath,
                contentType = queuedUpload.contentType,
                uploadState = UploadState.COPIED
            )
            updatedUpload = repository.attachmentDaoWrapper.upsert(copiedUpload)
        }

        // A content URI still present means no cache copy was made, for instance when the state
        // was neither WAITING nor QUEUED.
        if (updatedUpload.localUri?.startsWith("content") == true) {
            throw IllegalArgumentException("Copying file to local app dir failed")
        }

        val localUploadFile = File(updatedUpload.localUri)
        val currentLength = localUploadFile.length()
        val currentName = updatedUpload.name ?: ""
        val currentType = repository.resolveMimeType(updatedUpload)

        // A null stored name is compared as "", so null != "" always triggers an update that
        // writes the empty name.
        if (currentLength != updatedUpload.length || currentName != updatedUpload.name || currentType != updatedUpload.contentType) {
            updatedUpload = repository.attachmentDaoWrapper.updateUploadInfo(
                updatedUpload,
                currentLength,
                currentName,
                currentType
            )
        }

        // A record without a content type is sent as application/octet-stream.
        val uploadState = repository.uploadsInteractor.createMediaFile(
            updatedUpload.contentType ?: "application/octet-stream",
            updatedUpload.localUri,
            updatedUpload.sendOriginalFile
        )
        
        // The job is looked up by the original upload's id; with no registered job the body is
        // attached nowhere, but the upload still starts.
        val uploadJob = repository.uploadJobs[upload.id]
        uploadJob?.uploadState = uploadState

        repository.performUpload(uploadState, updatedUpload.name ?: "Unknown", updatedUpload)
        return uploadState
    }

    /**
     * Keeps only the text after the last forward or back slash, e.g. "a/b\\c.txt" gives "c.txt";
     * an empty result, "." or ".." is replaced by a timestamped name.
     */
    private fun cacheFileName(name: String): String {
        val baseName = name.substringAfterLast('/').substringAfterLast('\\')
        return if (baseName.isEmpty() || baseName == "." || baseName == "..") {
            "file-" + System.currentTimeMillis()
        } else {
            baseName
        }
    }
}
