package feature.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.toLiveData
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.persistence.cursor.FileDetailsCallable
import app.sync2.DocumentsAppRepository
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow
import app.channel.contacts2.LoadState as ContactsLoadState
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel
import com.quaranix.messenger.android.io.persistence.data.FileDetails
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class DocumentsQueryFactory(
    private val viewModel: DocumentsAppViewModel,
    private val kind: Int
) : Function1<ListingQuery?, Any?> {
    fun liveDataFor(query: ListingQuery?): LiveData<*> {
        when (kind) {
            0 -> {
                // The refresh runs in the background while the returned LiveData already observes
                // the stored details, so new data arrives through it.
                viewModel.viewModelScope.launch {
                    viewModel.loadState.value = ContactsLoadState.LOADING
                    // A null query has nothing to refresh, matching the code below that
                    // handles null.
                    if (query != null) viewModel.repository.refreshFiles(query.senderId, query.id)
                    viewModel.loadState.value = ContactsLoadState.DONE
                }
                return if (query != null) {
                    viewModel.repository.fileDetails(query.id)
                        .distinctUntilChanged()
                        .asLiveData(viewModel.viewModelScope.coroutineContext)
                } else {
                    // A null query yields a LiveData that already holds FileDetails.EMPTY.
                    MutableLiveData<FileDetails>().apply {
                        value = FileDetails.EMPTY
                    }
                }
            }
            else -> {
                // Without a query, both ids default to empty strings.
                val dataSourceFactory = viewModel.repository.files(query?.senderId ?: "", query?.id ?: "")
                    .map { DocumentFileDetails(it) }
                return dataSourceFactory.toLiveData(
                    viewModel.pagedListConfig,
                    boundaryCallback = LoadMoreCallback(viewModel, query)
                )
            }
        }
    }

    override fun invoke(p1: ListingQuery?): LiveData<*> {
        return when (kind) {
            0 -> liveDataFor(p1)
            else -> liveDataFor(p1)
        }
    }

}

/** Refreshes the folder [id] of [senderId] from its first server page, even while another refresh runs. */
private suspend fun DocumentsAppRepository.refreshFiles(senderId: String, id: String) {
    refreshFolderFiles(senderId, id, 0, true)
}

/** The stored details of the file [id], again each time the file_details table changes; null while it is not stored. */
private fun DocumentsAppRepository.fileDetails(id: String): Flow<FileDetails?> {
    val query = RoomSQLiteQuery.acquire("SELECT * FROM file_details WHERE id = ?", 1)
    query.bindString(1, id)
    @Suppress("UNCHECKED_CAST")
    val callable = FileDetailsCallable(dao, query, 0) as Callable<FileDetails?>
    return CoroutinesRoom.createFlow(dao.database, false, arrayOf("file_details"), callable)
}

/** The stored files and folders of the folder [id] of [senderId], folders first, then by name. */
private fun DocumentsAppRepository.files(senderId: String, id: String) = dao.getFilesFromCommunity(senderId, id)
