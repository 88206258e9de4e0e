/*
 * Acts as one function object whose behaviour is fixed by kind, so a single class can serve
 * several of the view model's factories. Kinds 0, 2 and 4 turn a comment id into LiveData: kind 0
 * gives a socket subscription, and kinds 2 and 4 give Room-backed paged lists whose rows pass
 * through mapCommentResult. Kinds 1 and 3 map one loaded row. Any other kind starts a refresh of
 * the given target. The paged lists attach CommentBoundaryCallback so that reaching their end can
 * fetch more.
 */
package comments

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import app.persistence.cursor.CommentDetailsLoader
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import androidx.room.RoomSQLiteQuery
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.chat.Contact
import app.chat.Sender
import app.home.news.CommentListItem
import app.home.news.CommentsTarget
import app.attachment.dao.CommentAttachmentSender
import app.core2.JsonMapParser
import androidx.paging.DataSource
import app.sync.CommentTopic
import app.sync.LikeCommentTopic
import app.sync.WebSocketSubscription

class CommentPagingLambda(
    private val viewModel: SubCommentsViewModel,
    private val kind: Int
) : (Any?) -> Any? {

    // The kind selects which of the view model's lambdas this instance stands for.
    override fun invoke(argument: Any?): Any? =
        when (kind) {
            // Here the argument must be a String, and on the next branch a
            // CommentAttachmentSender; anything else throws ClassCastException.
            0, 2, 4 -> createCommentsList(argument as String)
            1, 3 -> mapCommentResult(argument as CommentAttachmentSender)
            else -> {
                // The refresh runs in the background, so the caller gets the target id back before
                // it finishes.
                val post = argument as CommentsTarget
                viewModel.launch {
                    RefreshCommentSuspend(viewModel, post)()
                }
                post.id
            }
        }

    /**
     * Returns null for kind 0 when the view model has no comments target. Every kind other than 0
     * and 2 builds the single-comment query, so calling this directly with 1 or 3 acts like 4.
     */
    fun createCommentsList(itemId: String): LiveData<*>? {

        return when (kind) {
            0 -> {
                // A blank id gets an empty LiveData that never emits, and nothing is subscribed.
                if (itemId.isBlank()) {
                    MutableLiveData<Any>()
                } else {
                    // The target's own topic is subscribed first. The socket stream for this
                    // comment id is then observed with the target's type and token.
                    viewModel.commentsTarget.value?.let { post ->
                        viewModel.subscribeToTopic(
                            post.id,
                            post.commentSubscriptionToken,
                            post.subscriptionDestination()
                        )
                        viewModel.webSocketManager.observe(
                            WebSocketSubscription(
                                itemId,
                                post.targetType.value,
                                post.commentSubscriptionToken,
                                CommentTopic.INSTANCE
                            )
                        )
                    }
                }
            }
            2 -> {
                val post = viewModel.commentsTarget.value
                post?.realTargetId
                post?.targetType
                // The two placeholders take the target type name and the parent comment id,
                // selecting that comment's replies newest first. The left join keeps replies whose
                // sender row is missing.
                val query = RoomSQLiteQuery.acquire(
                    "SELECT comment.id AS comment_id, comment.targetId AS comment_targetId, comment.targetTypeName AS comment_targetTypeName, comment.senderId AS comment_senderId, comment.created AS comment_created, comment.modified AS comment_modified, comment.message AS comment_message, comment.edited AS comment_edited, comment.removed AS comment_removed, comment.isReported AS comment_isReported, comment.permissions AS comment_permissions, comment.subCommentCount AS comment_subCommentCount, comment.likeCountResponse AS comment_likeCountResponse,comment.subscriptionToken AS comment_subscriptionToken, comment.subscribedForNotifications AS comment_subscribedForNotifications, comment.translatedMessage AS comment_translatedMessage, comment.isTranslationDisplayed AS comment_isTranslationDisplayed, comment.isTranslatable AS comment_isTranslatable , sender.id AS sender_id, sender.slug AS sender_slug, sender.created AS sender_created, sender.modified AS sender_modified, sender.displayName AS sender_displayName, sender.displayNameInitials AS sender_displayNameInitials, sender.color AS sender_color, sender.senderIsPublic AS sender_senderIsPublic, sender.imageUrls AS sender_imageUrls, sender.typeName AS sender_typeName, sender.externalWorkspaceMember AS sender_externalWorkspaceMember FROM comment LEFT JOIN sender ON comment.senderId = sender.id WHERE comment.targetTypeName = ? AND comment.targetId = ? ORDER BY comment.created DESC",
                    2
                )
                // Room binding indices start at 1 and follow the order of the placeholders.
                query.bindString(1, TargetTypeEnum.COMMENT.name)
                query.bindString(2, itemId)
                // The loader is cast to a factory of CommentAttachmentSender rows, and map wraps
                // it so each row is converted as its page loads.
                @Suppress("UNCHECKED_CAST")
                val dataSourceFactory = (CommentDetailsLoader(
                    viewModel.commentStore.commentDao,
                    query,
                    1
                ) as DataSource.Factory<Int, CommentAttachmentSender>).map { processed -> mapCommentResult(processed) }
                val configBuilder = PagedList.Config.Builder()
                // Pages of 20, the same number the boundary count checks compare against.
                configBuilder.setPageSize(20)
                val config = configBuilder.build()
                // Database reads, and with them the row mapping, run on the IO executor.
                val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()
                LivePagedListBuilder(dataSourceFactory, config)
                    .setCoroutineScope(GlobalScope)
                    .setBoundaryCallback(CommentBoundaryCallback(viewModel, post, itemId, 0))
                    .setFetchExecutor(fetchExecutor)
                    .build()
            }
            else -> {
                val post = viewModel.commentsTarget.value
                post?.realTargetId
                post?.targetType
                // The one placeholder is the comment id, so the list holds that comment alone, if
                // it is stored.
                val query = RoomSQLiteQuery.acquire(
                    "SELECT * FROM ( SELECT comment.id AS comment_id, comment.targetId AS comment_targetId, comment.targetTypeName AS comment_targetTypeName, comment.senderId AS comment_senderId, comment.created AS comment_created, comment.modified AS comment_modified, comment.message AS comment_message, comment.edited AS comment_edited, comment.removed AS comment_removed, comment.isReported AS comment_isReported, comment.permissions AS comment_permissions, comment.subCommentCount AS comment_subCommentCount, comment.likeCountResponse AS comment_likeCountResponse,comment.subscriptionToken AS comment_subscriptionToken, comment.subscribedForNotifications AS comment_subscribedForNotifications, comment.translatedMessage AS comment_translatedMessage, comment.isTranslationDisplayed AS comment_isTranslationDisplayed, comment.isTranslatable AS comment_isTranslatable , sender.id AS sender_id, sender.slug AS sender_slug, sender.created AS sender_created, sender.modified AS sender_modified, sender.displayName AS sender_displayName, sender.displayNameInitials AS sender_displayNameInitials, sender.color AS sender_color, sender.senderIsPublic AS sender_senderIsPublic, sender.imageUrls AS sender_imageUrls, sender.typeName AS sender_typeName, sender.externalWorkspaceMember AS sender_externalWorkspaceMember FROM comment LEFT JOIN sender ON comment.senderId = sender.id WHERE comment.id = ? ORDER BY comment.created DESC)",
                    1
                )
                query.bindString(1, itemId)
                @Suppress("UNCHECKED_CAST")
                val dataSourceFactory = (CommentDetailsLoader(
                    viewModel.commentStore.commentDao,
                    query,
                    2
                ) as DataSource.Factory<Int, CommentAttachmentSender>).map { processed -> mapCommentResult(processed) }
                val configBuilder = PagedList.Config.Builder()
                configBuilder.setPageSize(20)
                val config = configBuilder.build()
                val fetchExecutor = ArchTaskExecutor.getIOThreadExecutor()
                LivePagedListBuilder(dataSourceFactory, config)
                    .setCoroutineScope(GlobalScope)
                    .setBoundaryCallback(CommentBoundaryCallback(viewModel, post, itemId, 1))
                    .setFetchExecutor(fetchExecutor)
                    .build()
            }
        }

    }

    /**
     * A message mentioning two users gives two contacts in that order, with Contact.EMPTY for any
     * user the store lacks. A null message gives an empty list.
     */
    private fun mapCommentResult(cas: CommentAttachmentSender): CommentListItem {
        val contacts = cas.comment.message
            ?.let { JsonMapParser.parseMentions(it) }
            ?.map { user ->
                viewModel.contactStore.getContact(user) ?: Contact.EMPTY
            }
            ?: emptyList()

        val comment = cas.comment
        // Each mapping subscribes to the comment's like topic, so this happens again whenever the
        // row is mapped again.
        viewModel.subscribeToTopic(comment.id, comment.subscriptionToken, LikeCommentTopic.INSTANCE)

        // A row without a joined sender gets Sender.EMPTY instead of null.
        return CommentListItem(comment, cas.sender ?: Sender.EMPTY, contacts, cas.attachments)
    }
}
