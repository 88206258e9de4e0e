/*
 * Fetches a timeline item by its id and resets the repository flag for that id only on a
 * successful Retrofit response. Any exception goes to the view model's error handler.
 */
package app.timeline.details

import app.chat.TimelineItem
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

suspend fun clearRelevantShareCoroutine(timelineDetailsViewModel: TimelineDetailsViewModel, timelineItem: TimelineItem) {
    try {
        // An item without an id has nothing to fetch.
        val itemId = timelineItem.id ?: return
        val response = timelineDetailsViewModel.timelineInteractor.fetchTimelineItem(itemId) as retrofit2.Response<*>?
        if (if (response != null) response.isSuccessful() else false) {
            timelineDetailsViewModel.timelineRepository.resetFlagById(itemId)
        }
    } catch (e: Exception) {
        timelineDetailsViewModel.viewModelErrorHandler.handle(e)
    }
}
