/*
 * Likes or unlikes a timeline item, tracking the event only when liking and before the repository
 * call. Any Exception from either call goes to viewModelErrorHandler instead of propagating.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum

suspend fun TimelineDetailsViewModel.timelineShare(shouldLike: Boolean, itemId: String, likesType: TargetTypeEnum, errorPrefix: String) {
    try {
        if (shouldLike) {
            mixpanelManager.trackLike(itemId, likesType.value)
            likesRepository.like(likesType, itemId, errorPrefix)
        } else {
            likesRepository.dislike(likesType, itemId, errorPrefix)
        }
    } catch (e: Exception) {
        viewModelErrorHandler.handle(e)
    }
}
