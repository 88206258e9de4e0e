/*
 * Implements one callback whose behaviour is chosen by kind, serving the comments view model. It
 * can check like or comment permissions on a CommentsTarget, subscribe to comment updates for a
 * target id, turn a stored comment with its sender and attachments into a CommentListItem, or
 * build the paged comment list. The paged-list branch maps its data source through a new instance
 * with kind 3, so every row the list loads passes through that branch and starts a like
 * subscription. Branch 2 and the list branch read model.loadingState and return null while it
 * holds no value. Each branch casts p1 to the type it expects, so an argument of another type
 * throws ClassCastException.
 */
package app.home.news

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import app.attachment.dao.CommentAttachmentSender
import app.chat.Contact
import app.chat.NewsItem
import app.chat.Sender
import comments.CommentBoundaryCallback
import app.core2.JsonMapParser
import app.sync.CommentTopic
import app.sync.LikeCommentTopic
import app.sync.WebSocketSubscription
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Function used by [CommentsViewModel]; [kind] selects what it does:
 * 0 like permission, 1 comment permission, 2 comment subscription,
 * 3 mapping of a stored comment to a list item, otherwise the paged comment list.
 */
class CommentsFunction(
    val model: CommentsViewModel,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val target = p1 as CommentsTarget
                // True only when the target's like permission is exactly true and the shared
                // preferences also allow liking; null permissions give false.
                return target.permissions?.like == true && model.sharedPrefsStorage.canLike()
            }
            1 -> {
                val target = p1 as CommentsTarget
                (target as? NewsItem)?.let {
                    val restricted = it.commentsEnabled == true
                    val locked = it.commentsFrozen == true

                    val permissions = it.permissions

                    // With comments enabled, the locked flag mirrors commentsFrozen, and
                    // commenting is allowed only with comment permission and commentsFrozen
                    // exactly false. Example: permission true, enabled true, frozen null gives
                    // allowed false and locked false.
                    if (restricted) {
                        // postValue delivers later on the main thread, while setValue updates
                        // commentingAllowed at once and must run on the main thread, so observers
                        // can see the two changes in either order.
                        model.commentingLocked.postValue(locked == true)
                        model.commentingAllowed.setValue(
                            permissions?.comment == true && it.commentsEnabled == true && it.commentsFrozen == false
                        )
                    } else {
                        model.commentingLocked.postValue(false)
                        model.commentingAllowed.setValue(false)
                    }
                    // The returned flag ignores commentsFrozen: enabled, permitted but frozen
                    // returns true here while commentingAllowed is set false.
                    return permissions?.comment == true && it.commentsEnabled == true
                }
                model.commentingAllowed.setValue(target.permissions?.comment == true)
                return target.permissions?.comment == true
            }
            2 -> {
                val target = p1 as String
                // A blank id yields an empty live data that never emits, rather than null.
                if (target.isBlank()) {
                    return MutableLiveData<Any>()
                }
                // Without a loaded target this returns null. Otherwise it starts a coroutine
                // subscribing the target's comment token to its subscription destination, then
                // returns what subscriptionManager.observe gives for the comment topic on the
                // given id.
                return model.loadingState.value?.let { item ->
                    model.viewModelScope.launch(
                        block = TopicSubscribeCoroutine(
                            item.commentSubscriptionToken,
                            item.id,
                            item.targetType,
                            item.subscriptionDestination(),
                            model,
                            null
                        ) as suspend CoroutineScope.() -> Unit
                    )
                    model.subscriptionManager.observe(
                        WebSocketSubscription(
                            target,
                            item.targetType.value,
                            item.commentSubscriptionToken,
                            CommentTopic.INSTANCE
                        )
                    )
                }
            }
            3 -> {
                val target = p1 as CommentAttachmentSender
                // A comment without message text has no mentions and maps to an empty list.
                val contactsIds = target.comment.message?.let { JsonMapParser.parseMentions(it) } ?: emptyList()

                // Unknown contact ids become Contact.EMPTY, so the list keeps one entry per parsed
                // mention, in order.
                val mapped = contactsIds.map {
                    model.contactRepository.getContact(it) ?: Contact.EMPTY
                }

                // Runs each time a row is mapped, starting a like-topic subscription coroutine for
                // that comment id.
                model.viewModelScope.launch(
                    block = TopicSubscribeCoroutine(
                        target.comment.subscriptionToken,
                        target.comment.commentId,
                        TargetTypeEnum.COMMENT,
                        LikeCommentTopic.INSTANCE,
                        model,
                        null
                    ) as suspend CoroutineScope.() -> Unit
                )

                // A missing sender is replaced by Sender.EMPTY so the item never carries a null
                // sender.
                return CommentListItem(
                    target.comment,
                    target.sender ?: Sender.EMPTY,
                    mapped,
                    target.attachments
                )
            }
            else -> {
                val target = p1 as String
                // Returns null until loadingState has a value; the query uses the target type name
                // and the given id.
                return model.loadingState.value?.let {
                    val dataSource =
                        model.commentDaoWrapper.commentDao.commentDataSource(it.targetType.name, target)
                            .map<CommentListItem>(CommentsFunction(model, 3) as (Any?) -> CommentListItem)
                    // Pages hold 20 comments each.
                    val config =
                        PagedList.Config.Builder().setPageSize(20).build()
                    // The boundary callback lets the list react when loaded data runs out at its
                    // edges.
                    val commentBoundaryCallback = CommentBoundaryCallback(model, it, target, 2)
                    LivePagedListBuilder(dataSource as androidx.paging.DataSource.Factory<Any, CommentListItem>, config)
                        .setBoundaryCallback(commentBoundaryCallback)
                        .build()
                }
            }
        }
    }
}
