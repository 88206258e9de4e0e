package com.quaranix.messenger.android.feature.apps.documents

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import app.base.TranslatedViewModel
import app.channel.contacts2.LoadState
import app.core2.SingleLiveEvent
import app.sync2.DocumentsAppRepository
import app.sync2.fetchStream
import app.sync2.getPagedFolder
import app.sync2.TranslationsRepository
import com.quaranix.bito.engage.android.R
import feature.documents.ListingQuery
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class DocumentsAppViewModel(
        private val documentsAppRepository: DocumentsAppRepository,
        private val coroutineCtx: CoroutineContext,
        translationsRepository: TranslationsRepository,
        savedStateHandle: SavedStateHandle
) : TranslatedViewModel(translationsRepository), CoroutineScope
{
    private val folderName: String
    private val isRoot: Boolean
    internal val showAuthor: Boolean

    private val job: CompletableJob
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    private val selection: SingleLiveEvent<Any>

    private val folderContents: LiveData<*>

    private val pagingConfig: PagedList.Config

    internal val pagedItems: LiveData<*>

    init
    {
        // Missing arguments become empty ids and name; isRoot and showAuthor default to true.
        val rootFolderId = savedStateHandle.get<String>("rootFolderId") ?: ""
        val senderId = savedStateHandle.get<String>("senderId") ?: ""
        folderName = savedStateHandle.get<String>("documentAppFolderName") ?: ""
        isRoot = savedStateHandle.get<Boolean>("documentAppRoot") ?: true
        showAuthor = savedStateHandle.get<Boolean>("documentAppShowAuthor") ?: true

        // A SupervisorJob, so one failing load does not cancel sibling coroutines or the scope.
        job = SupervisorJob()
        selection = SingleLiveEvent()

        // The listing query is only kept as the source of both derived streams
        val listing = MutableLiveData<ListingQuery>()
        // Set once here; both streams below derive from this single query.
        listing.value = ListingQuery(senderId, rootFolderId)

        // Whenever the query changes, the previous repository source is dropped and the new one
        // observed.
        folderContents = listing.switchMap { query -> documentsAppRepository.getPagedFolder(query) }

        // Loads 10 items first, then pages of 10; the next page is requested when within one item
        // of the end.
        pagingConfig = PagedList.Config.Builder()
                .setInitialLoadSizeHint(10)
                .setPageSize(10)
                .setPrefetchDistance(1)
                .build()

        // A query equal to the current one does not start a new paged stream.
        pagedItems = listing.distinctUntilChanged().switchMap { query -> documentsAppRepository.fetchStream(query, pagingConfig) }
    }

    val emptyStateText = liveText(R.string.files_empty_state_state)
    val goBackText = liveText(R.string.shared_go_back)

    /** The folder's contents; observing them keeps the folder's refresh running. */
    val fileDetails: LiveData<*> get() = folderContents

    /** File option results, forwarded to the host screen once each. */
    val files: LiveData<Any> get() = selection

    /** True when the list is opened to pick files (argument "documentAppSelectionMode"); false otherwise. */
    val isSelectionMode: Boolean = savedStateHandle.get<Boolean>("documentAppSelectionMode") ?: false

    /** The documents repository, for the list's paging callbacks. */
    val repository: DocumentsAppRepository get() = documentsAppRepository

    /** Whether a page of the folder is being fetched; null until the first fetch. */
    val loadState = MutableLiveData<LoadState>()

    /** The paging of the folder's list. */
    val pagedListConfig: PagedList.Config get() = pagingConfig

    /** The folder name, shown as the screen's title. */
    val title: String get() = folderName
}
