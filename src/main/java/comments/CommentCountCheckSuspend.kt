/*
 * Counts the stored replies to one comment and, only from 20 upward, asks the repository for more
 * sub-comments, passing that count and 20.
 */
package comments

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum
import app.home.news.CommentListItem
import app.home.news.CommentsTarget

class CommentCountCheckSuspend(
    private val item: CommentListItem,
    private val post: CommentsTarget?,
    private val viewModel: SubCommentsViewModel,
    private val commentId: String,
) {
    suspend operator fun invoke() {

        val commentCount = viewModel.commentStore.countComments(commentId, TargetTypeEnum.COMMENT)

        // With 19 stored nothing is fetched; with 20 the fetch receives 20 and 20.
        if (commentCount >= 20) {
            viewModel.commentRepository.fetchSubComments(listOf(commentId), commentCount, 20)
        }
    }
}
