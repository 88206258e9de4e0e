/*
 * Likes or unlikes a target according to isChecked, tracking only likes with mixpanel before the
 * repository call; any exception goes to the view model's error handler instead of propagating.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

suspend fun commentLikeCoroutine(
    isChecked: Boolean,
    viewModel: CommentsViewModel,
    targetId: String,
    targetType: TargetTypeEnum,
    senderId: String
) {
    try {
        if (isChecked) {
            viewModel.mixpanelManager.trackLike(targetId, targetType.value)
            viewModel.likesRepository.like(targetType, targetId, senderId)
        } else {
            viewModel.likesRepository.dislike(targetType, targetId, senderId)
        }
    } catch (e: Exception) {
        viewModel.errorHandler.handleError(e)
    }
}
