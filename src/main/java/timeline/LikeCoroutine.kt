package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import app.json.TimelineMentionsItem
import kotlinx.coroutines.launch

/**
 * Removes the like when the item is already liked by the sender, otherwise tracks and sends a like.
 */
private suspend fun TimelineViewModel.likeCoroutine(item: TimelineMentionsItem) {
    try {
        item.timelineItem.run likeClick@{
            // A null like count is treated as not liked, so the click sends a like.
            if (likeCount?.likedBySender == true) {

                likesRepository.dislike(
                    targetType,
                    realTargetId,
                    sharedPrefsStorage.getUserId()
                )
                // Unliking returns early, so only likes are tracked as reactions.
                return@likeClick
            }
            mixpanelManager.trackReaction(id.orEmpty(), targetType.value)
            likesRepository.like(
                targetType,
                realTargetId,
                sharedPrefsStorage.getUserId()
            )
        }
    } catch (e: Exception) {
        // Any failure from tracking, liking or unliking goes to the shared error handler instead
        // of propagating.
        viewModelErrorHandler.handle(e)
    }
}

/** A tap on an item's like count: likes the item, or takes the like back. */
fun TimelineViewModel.likeItem(item: TimelineMentionsItem) {
    launch { likeCoroutine(item) }
}
