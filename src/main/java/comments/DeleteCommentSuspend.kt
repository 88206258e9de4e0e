/*
 * Asks the repository to delete one comment and logs only a successful result. An unsuccessful
 * result is ignored, and a thrown exception goes to the view model's error handler.
 */
package comments

import logging.Logger

class DeleteCommentSuspend(
    private val viewModel: SubCommentsViewModel,
    private val commentId: String,
) {
    suspend operator fun invoke() {

        try {
            val resultDeleteRequest = viewModel.commentRepository.deleteComment(commentId)

            if (resultDeleteRequest.isSuccessful()) Logger.log("Comment deleted successfully")
        } catch (ex: Exception) {
            viewModel.errorHandler.handle(ex)
        }
    }
}
