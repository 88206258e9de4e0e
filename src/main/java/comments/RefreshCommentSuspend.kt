/*
 * Asks the repository for the sub-comments of one target id, with deleteAllBeforeSync turned on.
 */
package comments

import app.home.news.CommentsTarget

class RefreshCommentSuspend(
    private val viewModel: SubCommentsViewModel,
    private val post: CommentsTarget
) {
    suspend operator fun invoke() {
        viewModel.commentRepository.fetchSubComments(listOf(post.id), deleteAllBeforeSync = true)
    }
}
