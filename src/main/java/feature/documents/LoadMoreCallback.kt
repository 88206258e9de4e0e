/*
 * When the list reaches its last stored item, fetches the folder's next server page into storage,
 * setting loadState to LOADING before the work and DONE after it.
 */
package feature.documents

import androidx.paging.PagedList
import app.channel.contacts2.LoadState as ContactsLoadState
import com.quaranix.messenger.android.feature.apps.documents.DocumentsAppViewModel
import kotlinx.coroutines.launch

class LoadMoreCallback(
    private val viewModel: DocumentsAppViewModel,
    private val args: ListingQuery?
) :
    PagedList.BoundaryCallback<DocumentFileDetails>() {
    override fun onItemAtEndLoaded(itemAtEnd: DocumentFileDetails) {
        viewModel.launch {
            viewModel.loadState.value = ContactsLoadState.LOADING
            // Nothing to load if the callback was built with a null query.
            if (args == null) {
                viewModel.loadState.value = ContactsLoadState.DONE
                return@launch
            }
            val senderId = args.senderId
            val id = args.id
            // The page number comes from the stored rows. With 65 files, 65 / 30 = 2, so page 2,
            // which holds only the last 5, is fetched again to fill it.
            val count = viewModel.repository.fileDao.countFilesFromCommunity(senderId, id)
            // 30 files make up one page on the server
            viewModel.repository.refreshFolderFiles(
                senderId,
                id,
                count / 30,
                false
            )
            viewModel.loadState.value = ContactsLoadState.DONE
        }
    }

}
