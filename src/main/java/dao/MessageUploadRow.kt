package dao

import app.chat.Attachment2
import app.chat.Message
import app.chat.UploadEntry

/**
 * One row of a message joined with an attachment's upload link and file: the link and file are null
 * when the message has no upload (the left join found none).
 */
data class MessageUploadRow(
    @JvmField val message: Message,
    @JvmField val upload: UploadEntry?,
    @JvmField val attachment: Attachment2?,
)
