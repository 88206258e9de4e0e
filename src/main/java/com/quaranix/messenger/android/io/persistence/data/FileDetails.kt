package com.quaranix.messenger.android.io.persistence.data

import com.quaranix.messenger.android.io.model.receive.ImageMetaDataResponse
import com.quaranix.messenger.android.io.model.receive.LikeCountResponse
import com.quaranix.messenger.android.io.model.receive.PermissionsResponse
import com.quaranix.messenger.android.io.model.receive.SenderItemResponse
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import app.home.news.CommentsTarget
import app.sync.LikeFileTopic
import app.sync.TopicDestination
import com.squareup.moshi.JsonClass

/**
 * A file or folder of a documents app, as the server sends it and as the `file_details` table
 * stores it; id, senderId, created and modified are required in the JSON.
 */
@JsonClass(generateAdapter = true)
data class FileDetails(
    @get:JvmName("id")
    val id: String,
    @get:JvmName("senderId")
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
    @get:JvmName("permissions")
    val permissions: PermissionsResponse?,
    val imageMetaData: ImageMetaDataResponse?,
    @get:JvmName("subscribedForNotifications")
    val subscribedForNotifications: Boolean = false,
    val authorName: String? = null,
    val sender: SenderItemResponse? = null,
) : CommentsTarget {
    /** The file as an attachment of its sender, for the views that show attachments: kept in the sender's file library and downloaded from there. */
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
        downloadUrl = downloadPath,
        storage = com.quaranix.messenger.android.io.model.receive.AttachmentStorage.LOCAL_FILE_LIBRARY,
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

    // CommentsTarget is a Java interface: its getters are overridden as functions over the
    // properties, whose own getters are renamed. A file is commented and liked as itself.
    override fun getId(): String = id
    override fun getSenderId(): String = senderId
    override fun getPermissions(): PermissionsResponse? = permissions
    override fun getSubscribedForNotifications(): Boolean = subscribedForNotifications
    override fun getRealTargetId(): String = id
    override fun getTargetType(): TargetTypeEnum = TargetTypeEnum.FILE
    override fun getCommentSubscriptionToken(): String? = subscriptionToken
    override fun subscriptionDestination(): TopicDestination = LikeFileTopic.INSTANCE

    /** The details as the table stores them: the server's shape is already that row. */
    fun toFileDetails(): FileDetails = this

    companion object {
        /** A file with no data, for lists and screens that have none loaded yet. */
        @JvmField
        val EMPTY = FileDetails("", "", null, null, 0L, 0L, null, null, null, null, null, null, null,
            null, null, null, null, null)
    }
}
