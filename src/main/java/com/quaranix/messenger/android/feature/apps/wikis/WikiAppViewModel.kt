package com.quaranix.messenger.android.feature.apps.wikis

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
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
    private val commentableRepository: SubscriptionRepository,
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

    private val isLoading = MutableLiveData(false)

    /**
     * Each new list value restarts the block. Nothing is emitted while artistId is null, so
     * wikiApp keeps its last value.
     */
    /** The app's top-level articles, paged from the server and stored locally. */
    val articles = wikiAppRepository.getCommentsPagedList(appId, senderId, null, onlySubComments = false)

    val wikiApp = wikiAppRepository.getCommentsPagedList(appId, senderId, null, onlySubComments = false).switchMap {
        liveData {
            it?.artistId?.let { emit(commentableRepository.getApp(it, appId)) }
        }
    }

    val articleNotAvailableText = liveText(R.string.article_not_available)
    val goBackText = liveText(R.string.shared_go_back)
}
