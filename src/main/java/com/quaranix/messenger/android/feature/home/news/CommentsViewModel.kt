package com.quaranix.messenger.android.feature.home.news

import app.sync.EmptyMarker
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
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
import app.home.news.CommentDeleter
import app.home.news.commentLikeCoroutine
import app.home.news.commentsLoadCoroutine
import app.home.news.translateComment
import app.chat.Attachment2
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import kotlinx.coroutines.launch
import app.json.SessionStore
import app.sync.AttachmentUploadRepository
import app.sync.SubscriptionRepository
import app.sync.UploadManager
import app.sync.WebSocketSubscription
import app.event.WebSocketEvent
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

    val errorEvent = MutableLiveData<WebSocketEvent>()

    /** The upload store under the name the send job reads. */
    val attachmentDaoWrapper2: UploadRepository get() = attachmentDaoWrapper

    /** The web socket subscriptions under the name the comment jobs use. */
    val subscriptionManager: SubscriptionRepository get() = webSocketSubscriptionManager

    @JvmField val subscriptions = mutableMapOf<WebSocketSubscription, Observer<Any?>>()

    val commentingLockedMessage = getString(R.string.shared_commenting_locked)
    val somethingWentWrongMessage = getString(R.string.shared_something_went_wrong)

    /** The comments of the shown target, under the name the screen observes. */
    val comments: LiveData<PagedList<CommentListItem>> get() = commentsState

    /** The files picked for the next comment. */
    val attachments: LiveData<ArrayList<Attachment2>> get() = attachmentsLiveData

    /** A comment is on its way to the server. */
    val isLoading: LiveData<Boolean> get() = isSubmitting

    /** Send is disabled while a comment is on its way; the input box enables it once something is typed. */
    val isSendEnabled: LiveData<Boolean> = MediatorLiveData<Boolean>().apply { addSource(isSubmitting) { if (it == true) value = false } }

    /** The like count and the user's own like of the shown target. */
    private val targetLikeState = loadingState.switchMap { target -> likesRepository.observeLikeState(target?.id) }
    val likeCount: LiveData<Int> = targetLikeState.map { it?.count ?: 0 }
    val isLiked: LiveData<Boolean> = targetLikeState.map { it?.likedBySender == true }

    /** How many comments the shown target has. */
    val commentCount: LiveData<Int> = loadingState.switchMap { target -> commentsInteractor.observeComments(target?.realTargetId, target?.targetType) }

    /** The text shown when sending a comment failed. */
    val errorMessage = MutableLiveData<String?>()

    /** The text shown when an author can't be opened. */
    val senderError: LiveData<String?> get() = somethingWentWrongMessage

    /**
     * The running fetch of the shown comments. A like waits for it: the like counts it fetched
     * before the like would overwrite the like's answer, and the count shown would fall back.
     */
    private var commentsFetch: kotlinx.coroutines.Job? = null

    /** Shows the comments of [target] and fetches them from the server. */
    fun setCommentable(target: CommentsTarget) {
        loadingState.value = target
        commentsFetch = launch { commentsLoadCoroutine(this@CommentsViewModel, target) }
    }

    /** Likes ([like] true) or unlikes a comment or item as [senderId]. */
    fun like(targetType: TargetTypeEnum, targetId: String, senderId: String, like: Boolean) {
        val fetch = commentsFetch
        launch { fetch?.join(); commentLikeCoroutine(like, this@CommentsViewModel, targetId, targetType, senderId) }
    }

    /**
     * A tap on a comment's like: liked only when counts exist and the user hasn't liked it yet,
     * else unliked.
     */
    fun commentSelected(item: CommentListItem) {
        val likeCount = item.comment.likeCount
        like(TargetTypeEnum.COMMENT, item.comment.commentId, sharedPrefsStorage.getUserId(), likeCount != null && !likeCount.likedBySender)
    }

    /** Shows a comment's translation, or its original text again. */
    fun translate(item: CommentListItem) {
        launch { translateComment(item, this@CommentsViewModel) }
    }

    /** Posts [text] with the uploaded files; a failure shows [errorMessage]. */
    fun sendComment(text: String) {
        isSubmitting.value = true
        launch {
            app.home.news.sendComment(this@CommentsViewModel, text, { clearInput() }, {
                errorMessage.value = somethingWentWrongMessage.value
            })
            isSubmitting.postValue(false)
        }
    }

    /** Drops the files picked for the next comment. */
    fun clearInput() {
        attachmentsLiveData.postValue(ArrayList())
    }

    fun deleteComment(commentId: String) {
        launch { CommentDeleter(this@CommentsViewModel, commentId).delete() }
    }

    /** A dismissed upload: stopped and dropped from the next comment's files. */
    fun upload(upload: Attachment2) {
        fileUploader.cancelUpload(upload)
        attachmentsLiveData.postValue(ArrayList(attachmentsLiveData.value.orEmpty().filter { it.id != upload.id }))
    }

    override fun onCleared() {
        super.onCleared()

        subscriptions.forEach { (subscription, observer) ->
            webSocketSubscriptionManager.observe(subscription).removeObserver(observer)
        }
        subscriptions.clear()
    }

}
