/*
 * Marks a mention item as read and its shared item as no longer relevant, but only after fetching
 * the shared item succeeds. The updated copy is written to the repository, and any exception
 * thrown on the way goes to the error handler.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import app.json.TimelineMentionsItem

private suspend fun TimelineViewModel.removeRelevantShare(item: TimelineMentionsItem) {
    try {
        val relevantShareItem = item.timelineItem.relevantShare


        // Without a share or a share id no fetch is made, isShared stays null and nothing is
        // stored.
        val isShared = relevantShareItem?.id?.let {
            timelineInteractor.fetchTimelineItem(it) as retrofit2.Response<*>?
        }

        // The stored copy is looked up by timeline item id, so nothing is written if the item is
        // no longer in the paged list.
        if (isShared?.isSuccessful == true) {
            (pagedItems.value?.find {
                (it as TimelineMentionsItem).timelineItem.id == item.timelineItem.id
            } as TimelineMentionsItem?)?.let {
                // The stored copy is marked read and its share no longer relevant; a null share
                // stays null.
                val updatedCopy = it.timelineItem.copy(
                    unread = false,
                    relevantShareResponse = relevantShareItem?.copy(relevant = false)
                )
                timelineRepository.insertItem(updatedCopy)
            }
        }

    } catch (e: Exception) {
        errorHandler.handleError(e)
    }
}
