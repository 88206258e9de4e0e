/*
 * Uploads an attachment as a user's avatar or cover. It builds a media body from the local file,
 * stores that body on the attachment's upload entry and posts a multipart form. On success it
 * saves the returned avatar or cover in the contact DAO. It returns the same body object it stored
 * on the entry.
 */
package app.sync

import app.chat.Attachment2
import app.repository.ProfileImageType
import com.quaranix.messenger.android.io.model.receive.AvatarCoverUploadResponse
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException
import java.net.URLEncoder
import java.util.Locale
import okhttp3.MultipartBody

class UploadAvatarJob(
    private val uploader: UploadManager,
    private val kind: ProfileImageType,
    private val file: Attachment2,
    private val userId: String?
) {
    suspend fun run(): FileRequestBody {
        // A content URI here means the file was not copied into app storage first, so the upload
        // is refused.
        if (file.localUri?.startsWith("content") == true) {
            throw IllegalArgumentException("Copying file to local app dir failed")
        }
        val uploadFileName = file.name ?: ""
        val mimeType = uploader.resolveMimeType(file)
        val fileUri = file.localUri
        val shouldCopyToCache = file.sendOriginalFile
        val factory = uploader.uploadsInteractor
        val mediaFile = factory.createMediaFile(mimeType, fileUri, shouldCopyToCache)

        val state = uploader.uploadJobs[file.id]
        // When no entry exists for this id, the media file is simply not recorded.
        state?.uploadState = mediaFile

        val kindName = kind.name.lowercase(Locale.US)
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("useCaseId", 86400.toString())
        val uploadName = URLEncoder.encode(uploadFileName, "UTF-8")
        val part = MultipartBody.Part.createFormData("file", uploadName, mediaFile)
        builder.addPart(part)
        val body = builder.build()
        // requireNotNull throws IllegalArgumentException for a null userId, after the media file
        // has already been created.
        val response = factory.coyoApi.uploadAvatarOrCover(requireNotNull(userId), kindName, body)

        if (!response.isSuccessful) {
            throw UnsuccessfulRequestException
        }

        // Ordinal 0 writes the avatar and 1 writes the cover; any other ordinal skips the DAO, and
        // reordering ProfileImageType changes which field is written.
        when (kind.ordinal) {
            0 -> {
                val avatar = (response.body() as AvatarCoverUploadResponse?)?.avatar
                if (avatar != null) {
                    uploader.contactDao.updateAvatar(avatar, userId)
                }
            }

            1 -> {
                val cover = (response.body() as AvatarCoverUploadResponse?)?.cover
                if (cover != null) {
                    uploader.contactDao.updateCover(cover, userId)
                }
            }
        }
        return mediaFile
    }
}
