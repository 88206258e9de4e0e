package app.chat

/** An upload's link row together with its file. */
data class PendingUpload(
    @JvmField val upload: UploadEntry,
    @JvmField val attachment: Attachment2
) {
    /** The file_upload row (with its upload state) under the name the message sender reads. */
    val fileUpload: Attachment2
        get() = attachment
}
