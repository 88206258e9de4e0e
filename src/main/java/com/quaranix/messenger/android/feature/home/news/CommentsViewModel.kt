package com.quaranix.messenger.android.feature.home.news

import app.sync.EmptyMarker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList

import app.home.AttachmentsViewModel
import app.sync2.JitTranslationRepository
import app.sync2.LikeRepository
import app.sync2.TranslationsRepository
import app.base.FeatureManager
import app.persistence.cursor.FileDetailsDao
import app.persistence.cursor.NewsDao
import app.error.ErrorHandler
import app.attachment.dao.CommentRepository
import app.attachment.dao.ContactRepository
import app.attachment.dao.TimelineRepository
import app.attachment.dao.UploadRepository
import app.repository.SubscriptionRepository as CommentableRepository
import app.repository.CommentRepository as CommentsInteractor
import app.home.news.CommentListItem
import app.home.news.CommentsFunction
import app.home.news.CommentsTarget
import app.json.SessionStore
import app.sync.AttachmentUploadRepository
import app.sync.SubscriptionRepository
import app.sync.UploadManager
import app.sync.WebSocketSubscription
import app.core2.AnalyticsTracker
import app.core2.ColorParser
import app.core2.UriSizeResolver
import app.core2.Uniqizer
import app.comments.wiki.CommentRepository as WikiCommentRepository

import com.quaranix.bito.engage.android.R

import kotlin.coroutines.CoroutineContext

class CommentsViewModel(
    val errorHandler: ErrorHandler,
    uniqizer: Uniqizer,
    fileUploader: UploadManager,
    fileTransferManager: AttachmentUploadRepository,
    contactUtils: ColorParser,
    dispatcher: CoroutineContext,
    val uiContext: CoroutineContext,
    private val webSocketSubscriptionManager: SubscriptionRepository,
    val featureManager: FeatureManager,
    val sharedPrefsStorage: SessionStore,
    val commentsInteractor: CommentsInteractor,
    val likesRepository: LikeRepository,
    val contactRepository: ContactRepository,
    private val attachmentDaoWrapper: UploadRepository,
    val commentDaoWrapper: CommentRepository,
    val timelineRepository: TimelineRepository,
    val newsDao: NewsDao,
    val wikiAppRepository: WikiCommentRepository,
    val fileDetailsDao: FileDetailsDao,
    translationsRepository: TranslationsRepository,
    val mixpanelManager: AnalyticsTracker,
    val commentableRepository: CommentableRepository,
    fileHelper: UriSizeResolver,
    val jitTranslationRepository: JitTranslationRepository
) : AttachmentsViewModel(uniqizer, fileUploader, attachmentDaoWrapper, dispatcher, translationsRepository, fileHelper) {

    val loadingState = MutableLiveData<CommentsTarget?>().apply {
        value = null
    }
    val commentsEmpty: LiveData<EmptyMarker?> = loadingState.distinctUntilChanged().map {
        when {
            it != null && it.permissions?.comment != true -> PARENT_ITEM_NOT_COMMENTABLE
            else -> null
        }
    }
    val newsItem = loadingState.distinctUntilChanged().map {
        it as? app.chat.NewsItem
    }

    val commentingLocked = MutableLiveData<Boolean>(false)
    val commentingAllowed = MutableLiveData<Boolean>(true)

    val isSubmitting = MutableLiveData(false)

    val commentsState: LiveData<PagedList<CommentListItem>>

    init {
        // id of the item whose comments and attachments are shown
        val targetIdState = loadingState.map { state -> state?.realTargetId }
        commentsState = targetIdState.distinctUntilChanged().switchMap { targetId ->
            if (targetId == null) {
                return@switchMap MutableLiveData<PagedList<CommentListItem>>(null)
            }
            @Suppress("UNCHECKED_CAST")
            CommentsFunction(this, 4).invoke(targetId) as LiveData<PagedList<CommentListItem>>
        }
    }

    val errorEvent = MutableLiveData<Throwable>()

    /** The upload store under the name the send job reads. */
    val attachmentDaoWrapper2: UploadRepository get() = attachmentDaoWrapper

    /** The web socket subscriptions under the name the comment jobs use. */
    val subscriptionManager: SubscriptionRepository get() = webSocketSubscriptionManager

    private val subscriptions = mutableMapOf<WebSocketSubscription, Observer<Any?>>()

    val commentingLockedMessage = getString(R.string.shared_commenting_locked)
    val somethingWentWrongMessage = getString(R.string.shared_something_went_wrong)

    override fun onCleared() {
        super.onCleared()

        subscriptions.forEach { (subscription, observer) ->
            webSocketSubscriptionManager.observe(subscription).removeObserver(observer)
        }
        subscriptions.clear()
    }

}
