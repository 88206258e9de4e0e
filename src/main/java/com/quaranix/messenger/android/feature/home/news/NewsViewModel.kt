/*
 * Supplies a paged list of news items and asks newsRepository.fetchNews for numbered pages.
 * newsPagedList reads from newsRepository.getNews in pages of 12 and carries a
 * PageBoundaryCallback built with this view model. refresh reloads page 0 and sets refreshing to
 * true before the load and false after it. Coroutines run on the injected context plus
 * viewModelJob, so clearing the view model cancels them.
 */
package com.quaranix.messenger.android.feature.home.news

import app.sync.EmptyMarker
import app.channel.contacts2.LoadState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import app.sync2.LikeRepository
import app.sync2.TranslationsRepository
import app.base.BaseViewModel
import app.error.ErrorHandler
import helper.PagingHelper
import paging.PageBoundaryCallback
import app.repository.NewsRepository
import app.repository.PageRepository
import app.chat.NewsItem
import util.orFalse

import com.quaranix.bito.engage.android.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

class NewsViewModel(
    val newsRepository: NewsRepository,
    val pageRepository: PageRepository,
    val viewModelErrorHandler: ErrorHandler,
    private val coroutineCtx: CoroutineContext,
    likesRepository: LikeRepository,
    translationsRepository: TranslationsRepository,
    savedStateHandle: SavedStateHandle
) : BaseViewModel(translationsRepository), CoroutineScope {

    /**
     * These arguments come from the saved state: absent strings become empty and loadPerApp
     * becomes false. Every fetch receives them unchanged.
     */
    val loadPerApp: Boolean = savedStateHandle.get<Boolean>("loadPerApp").orFalse()
    private val senderId: String = savedStateHandle.get<String>("senderId") ?: ""
    val appId: String = savedStateHandle.get<String>("appId") ?: ""
    private val senderName: String = savedStateHandle.get<String>("senderName") ?: ""
    private val senderAvatar: String = savedStateHandle.get<String>("senderAvatar") ?: ""
    private var viewModelJob = Job()
    var pendingResult: Any? = null
    private val pagingHelper = PagingHelper(0)

    val refreshing = MutableLiveData<Boolean>()

    /**
     * The context is rebuilt on each read from the current viewModelJob. Because onCleared
     * replaces the job, later launches get a fresh parent that is not cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineCtx.plus(viewModelJob)

    val newsPagedList: LiveData<PagedList<NewsItem>> =
        LivePagedListBuilder(newsRepository.getNews(loadPerApp, appId), 12)
            .setBoundaryCallback(PageBoundaryCallback(this, 2))
            .build()

    override fun onCleared() {
        viewModelJob.cancel()
        viewModelJob = Job()
        pagingHelper.clear()
    }

    val searchText = MutableLiveData<String>().apply { value = "" }
    val isEmpty = MutableLiveData<String?>()
    val networkState = MutableLiveData<LoadState>()

    init {
        MutableLiveData<Boolean>()
    }

    val noPermissionMessage = getString(R.string.shared_no_permission_subtitle)

    suspend fun loadPage(pageToLoad: Int) {
        newsRepository.fetchNews(loadPerApp, appId, senderId, senderName, senderAvatar, pageToLoad)
    }

    fun refresh() {
        // postValue lets refresh be called from any thread. refreshing goes back to false only
        // after loadPage(0) returns.
        refreshing.postValue(true)
        launch {
            loadPage(0)
            refreshing.postValue(false)
        }
    }
}
