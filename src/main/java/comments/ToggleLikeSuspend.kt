/*
 * Sends a like or an unlike for one comment. Only a like is also recorded with the like tracker,
 * and it is recorded before the request, so the record stays even if the request throws. Any
 * exception goes to the view model's error handler.
 */
package comments

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

class ToggleLikeSuspend(
    private val like: Boolean,
    private val viewModel: SubCommentsViewModel,
    private val commentId: String,
    private val targetType: TargetTypeEnum,
    private val targetId: String
) {
    suspend operator fun invoke() {
        try {
            if (like) {
                viewModel.likeTracker.trackLike(commentId, targetType.value)
                viewModel.likeRepository.like(targetType, commentId, targetId)
            } else {
                viewModel.likeRepository.dislike(targetType, commentId, targetId)
            }
        } catch (exception: Exception) {
            viewModel.errorHandler.handle(exception)
        }
    }
}
