/*
 * Sends a like or an unlike for one content item through likesRepository, chosen by isLiked;
 * exceptions go to the error handler.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.BlogArticleDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

class BlogLikeToggleTask(
    private val isLiked: Boolean,
    private val model: BlogArticleDetailsViewModel,
    private val itemId: String,
    private val targetType: TargetTypeEnum,
    private val contentId: String
) {
    suspend fun run() {
        try {
            if (isLiked) {
                // Only likes are tracked, and tracking runs before the request, so a like is
                // recorded even when the request fails.
                model.mixpanelManager.trackLike(itemId, targetType.value)
                model.likesRepository.like(targetType, itemId, contentId)
            } else {
                model.likesRepository.dislike(targetType, itemId, contentId)
            }
        } catch (exception: Exception) {
            model.viewModelErrorHandler.handleError(exception)
        }
    }
}
