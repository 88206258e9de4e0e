package app.sync2

/**
 * Binds a file id and group id so the details request can be issued later.
 */
class FileDetailsRequest(
    private val repository: DocumentsAppRepository,
    private val fileId: String,
    private val groupId: String
) {
    suspend operator fun invoke() =
        // The group is the file's sender; all permission flags are asked for.
        repository.api.getFileDetails(groupId, fileId, "*")
}
