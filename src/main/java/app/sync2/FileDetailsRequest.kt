package app.sync2

import requests.getFileDetails

/**
 * Binds a file id and group id so the details request can be issued later.
 */
class FileDetailsRequest(
    private val repository: CommunityRepository2,
    private val fileId: String,
    private val groupId: String
) {
    suspend operator fun invoke() =
        repository.api.getFileDetails(fileId, groupId)
}
