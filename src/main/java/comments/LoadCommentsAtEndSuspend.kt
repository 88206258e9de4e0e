/*
 * Counts the stored replies to one comment. From 20 upward it requests more sub-comments with that
 * count and 20, and below 20 it does nothing.
 */
package comments

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import app.home.news.CommentListItem
import app.home.news.CommentsTarget

class LoadCommentsAtEndSuspend(
    private val item: CommentListItem,
    private val post: CommentsTarget?,
    private val viewModel: SubCommentsViewModel,
    private val commentId: String
) {
    suspend operator fun invoke() {

        val commentCount = viewModel.commentStore.countComments(commentId, TargetTypeEnum.COMMENT)

        if (commentCount >= 20) {
            viewModel.commentRepository.fetchSubComments(listOf(commentId), commentCount, 20)
        }
    }

}
