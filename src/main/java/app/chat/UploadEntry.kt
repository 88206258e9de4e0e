package app.chat

/**
 * A row of attachment_upload: links the upload with id to the channel it is sent in and, once the
 * message is stored, to its attachment.
 */
data class UploadEntry(
    @JvmField val id: String,
    @JvmField val attachmentId: String?,
    @JvmField val channelId: String
) {
    companion object {
        /** Stands for a missing link row. */
        @JvmField
        val EMPTY = UploadEntry("", null, "")
    }
}
