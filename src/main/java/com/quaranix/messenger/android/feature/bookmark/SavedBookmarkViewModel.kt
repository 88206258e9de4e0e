/*
 * Builds the paged bookmark list from the DAO's data source, wrapping each row in a
 * BookmarkItemState. Each wrapped row's bookmark is also recorded in items. The model is its own
 * coroutine scope, and work it launches, including removals started by the activity, runs on a job
 * cancelled in onCleared. The initial-loading flag is cleared either by the boundary callback when
 * the source is empty or by updateEmptyState once it has read the saved bookmarks.
 */
package com.quaranix.messenger.android.feature.bookmark

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import app.repository.SavedBookmarkRepository
import app.attachment.dao.ContactRepository
import app.sync2.TranslationsRepository
import app.core2.AnalyticsTracker

import app.base.BaseViewModel
import app.chat.BookmarkItemState
import app.bookmark.ui.refreshBookmarks
import com.quaranix.messenger.android.io.persistence.data.SavedBookMarkItem

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SavedBookmarkViewModel(
    @JvmField internal val bookmarkRepository: SavedBookmarkRepository,
    translationsRepository: TranslationsRepository,
    private val contactRepository: ContactRepository,
    val mixpanelManager: AnalyticsTracker,
    private val coroutineCtx: CoroutineContext,
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * Merges the given context with this model's job; the job is cancelled when the model is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    /**
     * Declared after the context getter, but the getter reads it only when a coroutine is
     * launched, after construction.
     */
    private val job = Job()

    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }

    /**
     * Stays null until updateEmptyState posts 0; this class posts no other count.
     */
    val itemCount = MutableLiveData<Long?>(null)

    val isRefreshing = MutableLiveData(false)

    val isInitialLoading = MutableLiveData(true)

    /**
     * Every row the mapped source loads is appended in load order, and nothing in this class
     * removes entries.
     */
    @JvmField internal val items = mutableListOf<SavedBookMarkItem>()

    val pagedList: LiveData<PagedList<BookmarkItemState>>

    init {
        // Loads 20 rows first and then pages of 20, fetching the next page once the list is within
        // 2 items of the loaded edge.
        val options = PagedList.Config.Builder()
            .setInitialLoadSizeHint(20)
            .setPageSize(20)
            .setPrefetchDistance(2)
            .build()

        // The mapping runs as each page is loaded, not all at once.
        val dataSource = bookmarkRepository.dao.getItems()
            .map { BookmarkItemState(it) }
            .map { state ->
                items.add(state.bookmark)
                state
            }

        pagedList = LivePagedListBuilder(dataSource, options)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<BookmarkItemState>() {
                // Called only when the source yields no rows at all; it clears the flag but leaves
                // the count untouched.
                override fun onZeroItemsLoaded() {
                    isInitialLoading.value = false
                }
            })
            .build()
    }

    /**
     * Unsubscribes the bookmarks collected in items and clears the stored ones (the screen calls
     * it as it closes).
     */
    fun processBookmarks() {
        launch { refreshBookmarks(this@SavedBookmarkViewModel) }
    }

    fun checkEmptyState() {
        launch { updateEmptyState() }
    }

    internal suspend fun updateEmptyState() {
        // Only whether the result is empty is used here.
        val bookmarks = bookmarkRepository.loadSavedBookmarks("0")
        if (bookmarks.isEmpty()) {
            // postValue lets this run off the main thread; both branches end the initial load, and
            // only the empty one posts the zero count that stops the activity's spinner.
            isInitialLoading.postValue(false)
            itemCount.postValue(0L)
        } else {
            isInitialLoading.postValue(false)
        }
    }
}
