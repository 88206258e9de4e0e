package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import app.json.TimelineMentionsItem
import kotlinx.coroutines.launch

private suspend fun TimelineViewModel.unpinSharedItems(item: TimelineMentionsItem) {
    try {
        // A null result from unpinning is treated like a failure, and nothing is changed.
        timelineInteractor.api.readTimelineItem(item.timelineItem.id ?: return)?.let {
            if (it.isSuccessful) {
                // Every paged entry with the same id is reset, not only the first.
                pagedItems.value?.forEachIndexed { _, it ->
                    if (item.timelineItem.id == (it as TimelineMentionsItem).timelineItem.id) {
                        timelineRepository.resetFlagById(it.timelineItem.id)
                    }
                }
            }
        }
    } catch (e: Exception) {
        errorHandler.handleError(e)
    }
}

/** The "mark as read" of a pinned item: unpins it in the view model's scope. */
fun TimelineViewModel.markAsRead(item: TimelineMentionsItem) {
    launch { unpinSharedItems(item) }
}

/**
 * After a post of one's own, the pinned items of the loaded list are marked as read, which unpins
 * them as [markAsRead] does for one.
 */
fun TimelineViewModel.unpinSharedItems() {
    pagedItems.value?.filter { it?.timelineItem?.isPinned == true }?.forEach { markAsRead(it) }
}
