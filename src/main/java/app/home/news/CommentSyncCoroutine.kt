/*
 * Saves a fresh copy of a comment while keeping the permissions already stored for it. run reads
 * the stored comment by comment.id, copies its permissions onto commentResponse, then passes the
 * one-item list to the interactor and then to the DAO wrapper. invoke lets it run as a coroutine
 * block.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import kotlinx.coroutines.CoroutineScope
import com.quaranix.messenger.android.io.model.receive.CommentResponse

class CommentSyncCoroutine(
    private val model: CommentsViewModel,
    private val comment: CommentResponse,
    private val commentResponse: CommentResponse
) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine's block: runs the job. */
    override suspend fun invoke(scope: CoroutineScope) = run()


    suspend fun run() {
        val preCommentPermission = model.commentDaoWrapper.getComment(comment.id)
        val comments = listOf(commentResponse.copy(permissions = preCommentPermission.permissions))
        model.commentsInteractor.storeComments(comments, null)
        model.commentDaoWrapper.saveComments(comments)
    }
}
