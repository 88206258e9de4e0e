package app.chat

/** Links a stored message to one of its attachments. */
data class AttachmentLink(
    @JvmField val messageId: String?,
    @JvmField val attachmentId: String
)
