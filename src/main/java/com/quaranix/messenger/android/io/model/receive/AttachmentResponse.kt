package com.quaranix.messenger.android.io.model.receive

import androidx.annotation.Keep
import app.attachment.AttachmentTypeResolver
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.squareup.moshi.JsonClass

/**
 * A file attached to a message, comment or post, as the server sends it. [contentType] is the
 * file's mime type.
 */
@JsonClass(generateAdapter = true)
@Keep
data class AttachmentResponse(
    val id: String,
    val name: String? = null,
    val contentType: String? = null,
    val length: Long? = null,
    val created: Long? = null,
    val modified: Long? = null,
    val downloadUrl: String? = null,
    val fileId: String? = null,
    val storage: AttachmentStorage? = null,
    val storageAvailable: Boolean? = null,
    val webViewLink: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val displayName: String? = null,
    val orientation: Int? = null
) {
    /**
     * The attachment as it is stored for [channelId] (a channel, or the comment that holds it),
     * under the local [id]; the server's id is kept as its server id.
     */
    @JvmOverloads
    fun toAttachment(channelId: String, id: String = this.id): Attachment = Attachment(
        id = id,
        serverId = this.id,
        channelId = channelId,
        name = name,
        originalMimeType = contentType,
        contentType = AttachmentTypeResolver.fromMimeType(contentType),
        length = length,
        created = created,
        modified = modified,
        downloadUrl = downloadUrl,
        fileId = fileId,
        storage = storage,
        storageAvailable = storageAvailable,
        webViewLink = webViewLink,
        width = width,
        height = height,
        displayName = displayName,
        orientation = orientation
    )
}
