package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.squareup.moshi.JsonClass

/**
 * A file or folder of a documents app, as the server sends it and as the `file_details` table
 * stores it; id, senderId, created and modified are required in the JSON.
 */
@JsonClass(generateAdapter = true)
data class FileDetails(
    val id: String,
    val senderId: String,
    val name: String?,
    val displayName: String?,
    val created: Long,
    val modified: Long,
    val typeName: String?,
    val contentType: String?,
    val description: String?,
    val length: Long?,
    val folder: Boolean?,
    val parentId: String?,
    val appRoot: Boolean?,
    val subscriptionToken: String?,
    val likeCountResponse: LikeCountResponse?,
    val commentCount: Int?,
    val permissions: PermissionsResponse?,
    val imageMetaData: ImageMetaDataResponse?,
    val subscribedForNotifications: Boolean = false,
    val authorName: String? = null,
    val sender: SenderItemResponse? = null,
) {
    /** The file as an attachment of its sender, for the views that show attachments. */
    fun toAttachment(): Attachment = Attachment(
        id = id,
        serverId = id,
        channelId = senderId,
        name = name,
        originalMimeType = contentType,
        length = length,
        created = created,
        modified = modified,
        displayName = displayName,
    )

    /** Where the file is downloaded from: its document path under its sender. */
    val downloadPath: String
        get() = "/web/senders/$senderId/documents/$id"

    /**
     * The folder that holds the file, as the server nests it (each with its own parent); not a
     * column of the table.
     */
    @androidx.room.Ignore
    var parent: FileDetails? = null

    /** The details as the table stores them: the server's shape is already that row. */
    fun toFileDetails(): FileDetails = this

    companion object {
        /** A file with no data, for lists and screens that have none loaded yet. */
        @JvmField
        val EMPTY = FileDetails("", "", null, null, 0L, 0L, null, null, null, null, null, null, null,
            null, null, null, null, null)
    }
}
