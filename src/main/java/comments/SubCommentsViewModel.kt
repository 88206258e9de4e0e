package comments

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import app.attachment.dao.CommentRepository
import app.attachment.dao.UploadRepository
import app.base.FeatureManager
import app.chat.Attachment2
import app.core2.AnalyticsTracker
import app.core2.Uniqizer
import app.core2.UriSizeResolver
import app.error.ErrorHandler
import app.event.WebSocketEvent
import app.home.AttachmentsViewModel
import app.home.news.CommentListItem
import app.home.news.CommentsTarget
import app.json.SessionStore
import app.attachment.dao.ContactRepository
import app.sync.SubscriptionRepository
import app.sync.TopicDestination
import app.sync.UploadManager
import app.sync.WebSocketSubscription
import app.sync2.JitTranslationRepository
import app.sync2.LikeRepository
import app.sync2.TranslationsRepository
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import com.quaranix.messenger.android.io.model.send.SendMessageRequest
import com.quaranix.messenger.android.io.persistence.data.Comment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.net.URI
import kotlin.coroutines.CoroutineContext
import app.repository.CommentRepository as CommentsInteractor

/**
 * The replies screen of one comment: the comment itself on top, its replies below, and the input
 * box that posts a reply on it. commentTrigger holds the parent comment; the lists, the web socket
 * subscriptions and the refresh all follow its id.
 */
class SubCommentsViewModel(
    val errorHandler: ErrorHandler,
    uniqizer: Uniqizer,
    fileUploader: UploadManager,
    @JvmField val uploadRepository: UploadRepository,
    dispatcher: CoroutineContext,
    @JvmField val uiContext: CoroutineContext,
    @JvmField val webSocketSubscriptionManager: SubscriptionRepository,
    val featureManager: FeatureManager,
    val sharedPrefsStorage: SessionStore,
    val commentsInteractor: CommentsInteractor,
    val likeRepository: LikeRepository,
    val contactStore: ContactRepository,
    @JvmField val commentDaoWrapper: CommentRepository,
    translationsRepository: TranslationsRepository,
    val mixpanelManager: AnalyticsTracker,
    fileHelper: UriSizeResolver,
    val jitTranslationRepository: JitTranslationRepository
) : AttachmentsViewModel(uniqizer, fileUploader, uploadRepository, dispatcher, translationsRepository, fileHelper) {

    /** The comment whose replies are shown; a reply is posted on it. */
    @JvmField
    val commentTrigger = MutableLiveData<Comment>()

    /** The parent comment seen as the target of the comments, likes and subscriptions. */
    val commentsTarget: LiveData<out CommentsTarget> get() = commentTrigger

    val commentId: String? get() = commentTrigger.value?.id ?: parentCommentId

    /** The id of the comment the screen was opened for, until [commentTrigger] holds it loaded. */
    var parentCommentId: String? = null

    /** Loads the comment [id] (the stored one, else the server's) into [commentTrigger]; its replies follow. */
    fun loadParentComment(id: String) {
        parentCommentId = id
        launch { with(CommentFlowLoader(this@SubCommentsViewModel)) { load() } }
    }

    // The same repositories under the names the comment jobs use.
    val commentRepository: CommentsInteractor get() = commentsInteractor
    val commentStore: CommentRepository get() = commentDaoWrapper
    val webSocketManager: SubscriptionRepository get() = webSocketSubscriptionManager
    val userSession: SessionStore get() = sharedPrefsStorage
    val likeTracker: AnalyticsTracker get() = mixpanelManager

    /** Web socket subscriptions already observed, so each is observed once. */
    @JvmField
    val pendingObservers = HashMap<WebSocketSubscription, Observer<*>>()

    /**
     * Id of the parent comment; setting a comment also starts a forced refresh of it. The stored
     * comment comes again after every refresh: only a changed one refreshes again.
     */
    private val targetId: LiveData<String> = commentTrigger.distinctUntilChanged().map { CommentPagingLambda(this, 5)(it) as String }

    /** Live updates of the parent comment and its replies from the web socket. */
    @Suppress("UNCHECKED_CAST")
    val commentUpdates: LiveData<CommentListItem?> =
        targetId.switchMap { CommentPagingLambda(this, 0).createCommentsList(it) as LiveData<CommentListItem?> }

    /** The replies to the parent comment, newest first. */
    @Suppress("UNCHECKED_CAST")
    val visibleComments: LiveData<PagedList<CommentListItem>> =
        targetId.switchMap { CommentPagingLambda(this, 2).createCommentsList(it) as LiveData<PagedList<CommentListItem>> }

    /** The parent comment itself, shown above the replies. */
    @Suppress("UNCHECKED_CAST")
    val visibleReplies: LiveData<PagedList<CommentListItem>> =
        targetId.switchMap { CommentPagingLambda(this, 4).createCommentsList(it) as LiveData<PagedList<CommentListItem>> }

    val likingEnabled: LiveData<Boolean> = commentTrigger.map { it.permissions?.like == true }

    /** Whether the user may reply on the parent comment; the input box is shown only then. */
    val commentingEnabled: LiveData<Boolean> = commentTrigger.map { it.permissions?.comment == true }

    /**
     * The last web socket event on the parent comment (a reply created, updated or deleted), set by
     * the observer that [subscribeToTopic] registers.
     */
    val pendingAction = MutableLiveData<WebSocketEvent>()

    /** A slug to mention in the cleared input box when replying to someone. */
    val mentionSlug = MutableLiveData<String>()

    val lockedMessage = getString(R.string.shared_commenting_locked)

    val errorMessage = getString(R.string.shared_something_went_wrong)

    fun subscribeToTopic(id: String, token: String?, destination: TopicDestination) {
        @Suppress("UNCHECKED_CAST")
        launch(block = ObserveTargetUpdates(token, id, TargetTypeEnum.COMMENT, destination, this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun sendComment(message: String) {
        launch {
            SubCommentSender(this@SubCommentsViewModel, message, { }, { errorHandler.report(IllegalStateException("Sub-comment not sent")) }).send()
        }
    }

    fun translateComment(item: CommentListItem) {
        launch { CommentTranslator(item, this@SubCommentsViewModel).translate() }
    }

    fun toggleLike(like: Boolean, targetType: TargetTypeEnum, commentId: String, parentId: String) {
        launch { ToggleLikeSuspend(like, this@SubCommentsViewModel, commentId, targetType, parentId)() }
    }

    fun deleteComment(commentId: String) {
        launch { DeleteCommentSuspend(this@SubCommentsViewModel, commentId)() }
    }

    /** Adds a picked or captured image to the reply's attachments. */
    fun addImageFromPath(uploadOnNews: Boolean, uri: Uri) = addFromContentUri(uploadOnNews, uri)

    /** Adds a picked file to the reply's attachments and starts its upload. */
    fun uploadAttachment(uri: URI, uploadOnNews: Boolean) = addFromUri(uri, uploadOnNews)

    /** Takes the attachments that went out with a reply off the input box. */
    fun filterAttachments(sent: List<SendMessageRequest.Attachment>) {
        val attachments = attachmentsLiveData.value ?: return
        attachments.removeAll { attachment -> sent.any { it.uid == attachment.serverUid } }
        attachmentsLiveData.postValue(attachments)
    }

    fun removeUpload(upload: Attachment2) {
        val attachments = attachmentsLiveData.value ?: return
        attachments.remove(upload)
        attachmentsLiveData.value = attachments
    }

    override fun onCleared() {
        super.onCleared()
        pendingObservers.forEach { (subscription, observer) ->
            @Suppress("UNCHECKED_CAST")
            webSocketSubscriptionManager.observe(subscription).removeObserver(observer as Observer<Any?>)
        }
        pendingObservers.clear()
    }
}
