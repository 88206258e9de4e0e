package app.sync2

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.paging.PagedList
import androidx.paging.toLiveData
import feature.documents.DocumentFileDetails
import feature.documents.ListingQuery

/** Files are fetched from the server in pages of 30, so the stored folder is paged the same way. */
private const val FOLDER_PAGE_SIZE = 30

/**
 * The stored files of the folder in [query], refreshed from its first server page when observed;
 * the paged list follows the dao, so the refreshed rows arrive through it.
 */
fun DocumentsAppRepository.getPagedFolder(query: ListingQuery): LiveData<PagedList<DocumentFileDetails>> =
    liveData {
        val stored = fetchStream(query, PagedList.Config.Builder().setPageSize(FOLDER_PAGE_SIZE).build())
        emitSource(stored)
        refreshFolderFiles(query.senderId, query.id, 0, true)
    }

/** The folder's stored files (folders first, then by name) as a paged stream built with [config]. */
fun DocumentsAppRepository.fetchStream(query: ListingQuery, config: PagedList.Config): LiveData<PagedList<DocumentFileDetails>> =
    dao.getFilesFromCommunity(query.senderId, query.id)
        .map { DocumentFileDetails(it) }
        .toLiveData(config)
