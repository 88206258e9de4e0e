@file:JvmName("Attachment2Copies")

package app.attachment.dao

import app.chat.Attachment2
import com.quaranix.messenger.android.io.model.UploadState

/** The upload with another file name, content type and length, every other field as it is. */
fun withFileInfo(upload: Attachment2, filename: String?, contentType: String?, length: Long?): Attachment2 =
    upload.copy(filename = filename, contentType = contentType, length = length)

/** The upload in another state, every other field as it is. */
fun withUploadState(upload: Attachment2, uploadState: UploadState?): Attachment2 = upload.copy(uploadState = uploadState)
