package app.chat

import com.quaranix.messenger.android.io.model.UploadState

/**
 * A file the user picked for upload, as the file_upload table holds it: where it lies on the
 * device, its name, type and size, and how far its upload got. serverUid is set once the server
 * has the file.
 */
data class Attachment2(
    @JvmField val id: String,
    @JvmField val serverUid: String?,
    @JvmField val localUri: String?,
    @JvmField val filename: String?,
    @JvmField val contentType: String?,
    @JvmField val length: Long?,
    @JvmField val created: Long,
    @JvmField val uploaded: Long?,
    @JvmField val uploadState: UploadState?,
    @JvmField val sendOriginalFile: Boolean
) {
    /** The file name and upload state under the names the upload rows read. */
    @JvmField val name: String? = filename
    @JvmField val state: UploadState? = uploadState

    companion object {
        /** Stands for a missing upload row. */
        @JvmField
        val EMPTY = Attachment2("", null, null, null, null, null, 0L, null, null, false)

        /** The name a recorded voice message gets: "voicemessage-<uuid>.m4a". */
        @JvmField
        val AUDIO_MESSAGE_NAME_REGEX = Regex("voicemessage-[0-9a-fA-F-]+\\.m4a")
    }
}
