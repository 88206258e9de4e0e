package feature.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.toLiveData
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
                    // A null query throws here inside the coroutine, even though the code below
                    // handles null.
                    viewModel.repository.refreshFiles(query!!.senderId, query.id)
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
