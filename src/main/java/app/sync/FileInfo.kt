package app.sync

/** What the content provider reports of a picked file: its display name, MIME type and size in bytes. */
data class FileInfo(
    val name: String,
    val mimeType: String,
    val size: Long,
) {
    companion object {
        /** The provider reported nothing. */
        @JvmField
        val EMPTY = FileInfo("", "application/octet-stream", 0L)
    }
}
