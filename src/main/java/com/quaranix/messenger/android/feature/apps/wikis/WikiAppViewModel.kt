package com.quaranix.messenger.android.feature.apps.wikis

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.paging.PagedList
import app.comments.wiki.WikiAppLoader
import com.quaranix.messenger.android.io.persistence.data.WikiArticle
import kotlinx.coroutines.launch
import app.base.TranslatedViewModel
import com.quaranix.bito.engage.android.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import app.repository.SubscriptionRepository
import app.sync2.TranslationsRepository
import app.comments.wiki.CommentRepository

class WikiAppViewModel(
    wikiAppRepository: CommentRepository,
    internal val subscriptionRepository: SubscriptionRepository,
    private val coroutineCtx: CoroutineContext,
    private val translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : TranslatedViewModel(translationsRepository), CoroutineScope {

    /**
     * A missing key yields an empty id rather than null.
     */
    private val appId: String = savedStateHandle.get<String>("appId").orEmpty()
    private val senderId: String = savedStateHandle.get<String>("senderId").orEmpty()

    private val supervisorJob: CompletableJob = SupervisorJob()
    /**
     * The supervisor job lets one failed child coroutine fail without cancelling the others.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx + supervisorJob

    override fun onCleared() {
        supervisorJob.cancel()
        super.onCleared()
    }

    private val isLoading = MutableLiveData(false)

    /**
     * The app's top-level articles, paged from the server and stored locally. Each loaded list has
     * the subscription state of its articles synced in a launched coroutine; the list is passed on
     * without waiting for it.
     */
    val articles = wikiAppRepository.getCommentsPagedList(appId, senderId, null, onlySubComments = false).map { pagingData ->
        launch { cachePagingData(pagingData) }
        pagingData
    }

    /** Syncs the subscription state of the articles of one loaded list. */
    suspend fun cachePagingData(pagingData: PagedList<*>) {
        @Suppress("UNCHECKED_CAST")
        WikiAppLoader(this, pagingData as PagedList<WikiArticle>).load()
    }

    val articleNotAvailableText = liveText(R.string.article_not_available)
    val goBackText = liveText(R.string.shared_go_back)
}
