/*
 * Deletes one comment through the comments interactor. When the response succeeds, it refreshes
 * the comments of the target the deleted comment belonged to. Exceptions raised during the lookup
 * or the delete go to the view model's error handler.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import kotlinx.coroutines.launch
import logging.Logger

class CommentDeleter(
    private val viewModel: CommentsViewModel,
    private val id: String
)  {
    suspend fun delete() {
        try {
            // The comment is read before deleting so that its targetId and targetType are still
            // available for the refresh.
            val comment = viewModel.commentDaoWrapper.getComment(id)
            val response = viewModel.commentsInteractor.deleteComment(id)
            if (response.isSuccessful()) {
                Logger.info("Comment deleted successfully")
                // The refresh is launched as a separate coroutine in the view model's scope, so
                // delete() returns without waiting for it.
                viewModel.launch {
                    comment.targetId.let {
                        refreshTargetComments(
                            targetId = it,
                            commentsViewModel = viewModel,
                            targetType = comment.targetType,
                        )
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions thrown inside the launched refresh are not caught here, because they
            // happen in another coroutine.
            viewModel.errorHandler.handle(e)
        }
    }
}
