/*
 * Loads the item's relevant share by the share's id and, on a successful Retrofit response, stores
 * a copy of the item whose share has relevant = false. Nothing happens when the item has no share
 * or the share has no id. Exceptions go to the error handler.
 */
package app.timeline.details

import app.chat.TimelineItem
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

suspend fun shareRelevanceCoroutine(timelineDetailsViewModel: TimelineDetailsViewModel, timelineItem: TimelineItem) {
    try {
        if (timelineItem.relevantShare != null) {
            val shareId = timelineItem.relevantShare?.id
            if (shareId != null) {
                val response = timelineDetailsViewModel.timelineInteractor.loadShareTimelineItem(shareId) as retrofit2.Response<*>?
                if (if (response != null) response.isSuccessful() else false) {
                    // The copy changes only relevantShareResponse; every other field comes from
                    // the given item.
                    timelineDetailsViewModel.timelineRepository.insertItem(
                        timelineItem.copy(
                            relevantShareResponse = timelineItem.relevantShare?.copy(relevant = false)
                        )
                    )
                }
            }
        }
    } catch (e: Exception) {
        timelineDetailsViewModel.viewModelErrorHandler.handle(e)
    }
}
