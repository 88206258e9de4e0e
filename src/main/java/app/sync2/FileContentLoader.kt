/*
 * Finishes a documents page load. It takes the page from the response, fetches the authors of its
 * files and records whether this was the last page. When asked, it clears the folder's stored
 * files. It then hands the page and author map to ContactNameEnricher on the IO dispatcher and
 * returns the body.
 */
package app.sync2

import app.util.unwrap
import com.quaranix.messenger.android.io.model.receive.ContentResponse
import com.quaranix.messenger.android.io.model.receive.ContactResponse
import com.quaranix.messenger.android.io.model.receive.FileDetailsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun DocumentsAppRepository.FileContentLoader.invoke(): Any? {
    var folderMap = mapOf<String, ContactResponse>()
    val response = apiResponse.unwrap() as ContentResponse<FileDetailsResponse>?
    val pager = response?.content ?: emptyList()
    if (pager.isNotEmpty()) {
        // Walk up to the topmost parent folder
        var parent = pager.first().parent
        // Only the first item's ancestry is walked: for item→A→B, parent starts at A and ends at
        // B; a first item with no parent skips the author fetch.
        while (parent?.parent != null) {
            parent = parent.parent
        }

        parent?.displayName?.let { rootId ->
            val fileIds = pager.filter { it.folder == false }.map { it.id }
            val fetcher = AuthorFetcher(repository, id, rootId, fileIds)
            // An unsuccessful response, like a failed call, leaves folderMap empty, so enrichment
            // runs without authors.
            val folderDetailsResponse = runCall(fetcher)
            if (folderDetailsResponse?.isSuccessful == true) {
                folderMap = folderDetailsResponse.body() as Map<String, ContactResponse>? ?: mapOf()
            }
        }
    }
    // A missing response counts as not last.
    loading = response?.last == true
    if (afterUpdate) {
        withContext(Dispatchers.IO) {
            DeleteFolderFilesJob(repository, id, key, null).invokeSuspend(Unit)
        }
    }
    withContext(Dispatchers.IO) {
        ContactNameEnricher(repository, pager, folderMap)()
    }
    return apiResponse.body()
}

/** Fetches the files' authors, reporting a failure to the repository's error handler (null then). */
internal suspend fun DocumentsAppRepository.FileContentLoader.runCall(fetcher: AuthorFetcher): retrofit2.Response<*>? =
    repository.safeCall { fetcher.fetchAuthors() }
