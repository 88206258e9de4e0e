package app.chat

/** An upload's link row together with its file. */
data class PendingUpload(
    @JvmField val upload: UploadEntry,
    @JvmField val attachment: Attachment2
)
