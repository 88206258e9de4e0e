package app.chat

/** A link's preview as the app shows it, read from the server's LinkPreviewDataResponse; a part it could not read is null. */
data class LinkPreviewData(
    val description: String?,
    val title: String?,
    val medium: String?,
    val image: String?,
    val site: String?,
    val html: String?,
)
