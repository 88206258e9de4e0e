package app.attachment.dao

import androidx.room.CoroutinesRoom
import app.chat.Sender
import com.quaranix.messenger.android.io.persistence.data.Attachment
import com.quaranix.messenger.android.io.persistence.data.Comment
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.Callable

/**
 * The comment cache that the comment interactor (app.repository.CommentRepository) writes and
 * reads: the DI hands it the memory database's [CommentRepository], which holds the comments,
 * their senders and attachments.
 */
typealias CommentDaoWrapper = CommentRepository

/**
 * Stores [comments] with their [senders] and, per comment id, their [attachments], in the order
 * [CommentRepository.insertAll] writes them (senders and comments before attachments).
 */
fun CommentDaoWrapper.insertAll(
    comments: List<Comment>,
    senders: List<Sender>,
    attachments: Map<String, List<Attachment>>,
) = CommentRepository.insertAll(this, ArrayList(comments), ArrayList(senders), LinkedHashMap(attachments))

/**
 * The stored comment [commentId]: read again and emitted whenever the `comment` table changes,
 * null while no row has that id.
 */
fun CommentDaoWrapper.observeComment(commentId: String): Flow<Comment?> =
    CoroutinesRoom.createFlow(database, false, arrayOf("comment"), Callable<Comment?> { getComment(commentId) })
