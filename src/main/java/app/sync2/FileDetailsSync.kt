/*
 * Stores the file details from a response and refreshes the folder's file list, passing 0 and
 * forceRefresh.
 */
package app.sync2

import com.quaranix.messenger.android.io.model.receive.FileDetailsResponse
import app.network.unwrapBody as bodyOrNull
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class FileDetailsSync(
    private val repository: DocumentsAppRepository,
    private val fileId: String,
    private val groupId: String,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke(result: Response<*>): Any? {
        // If the body does not unwrap to a FileDetailsResponse, nothing is saved and the raw body
        // is returned at once.
        val details = result.bodyOrNull<FileDetailsResponse>()?.toFileDetails()
            ?: return result.body()
        withContext(Dispatchers.IO) { repository.saveFileDetails(details) }
        repository.refreshFolderFiles(fileId, groupId, 0, forceRefresh)
        return result.body()
    }
}
