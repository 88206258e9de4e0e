/*
 * Loads the likes of one target, identified by the id and type read from saved state, as a paged
 * LiveData backed by repository.getLikes, 20 items per page. When paging reaches the last loaded
 * item, a further fetchLikes call asks for 20 more, and construction starts an initial fetch with
 * the first flag true. Every fetch runs in the injected coroutine context plus a job that
 * onCleared cancels.
 */
package com.quaranix.messenger.android.feature.likes

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.base.BaseViewModel as BaseTranslationViewModel
import app.base.FeatureManager
import com.quaranix.bito.engage.android.R
import app.sync2.LikeRepository
import app.sync2.TranslationsRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import likes.LikeUIItem
import app.chat.LikeTarget as LikesQuery

class LikesViewModel(
        private val coroutineCtx: CoroutineContext,
        val repository: LikeRepository,
        featureManager: FeatureManager,
        translationsRepository: TranslationsRepository,
        savedStateHandle: SavedStateHandle
) : BaseTranslationViewModel(translationsRepository), CoroutineScope {

    /**
     * Declared before any launch, because coroutineContext reads job, and property initializers
     * and init run in declaration order.
     */
    private val job = Job()

    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + job

    /**
     * If the key is absent the id is "", and the query is still built with that value.
     */
    @Suppress("UNCHECKED_CAST")
    val targetId: String = savedStateHandle.get<String>("key_id") ?: ""

    @Suppress("UNCHECKED_CAST")
    val targetType: String = savedStateHandle.get<String>("key_type") ?: ""

    val likesQuery = LikesQuery(targetId, targetType)

    // Likes of the target, loaded page by page (20 per page) from the local database
    val pagedList: LiveData<PagedList<LikeUIItem>> =
        LivePagedListBuilder(repository.getLikes(targetId, targetType), 20)
            .setBoundaryCallback(object : PagedList.BoundaryCallback<LikeUIItem>() {
                // Paging calls this when the last item of the local data has been loaded; each
                // call starts another 20-item fetch.
                override fun onItemAtEndLoaded(itemAtEnd: LikeUIItem) {
                    launch { repository.fetchLikes(false, likesQuery, 20) }
                }
            })
            .build()


    /**
     * Runs after targetId, targetType, likesQuery and job are set, so the first fetch sees them
     * initialized.
     */
    init {
        launch { repository.fetchLikes(true, likesQuery, 20) }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling the parent job stops the initial fetch and any boundary fetches still
        // running.
        job.cancel()
    }

    /**
     * Resolved once, when the view model is constructed.
     */
    val subtitle = getString(R.string.shared_no_permission_subtitle)
}
