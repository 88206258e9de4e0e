/*
 * Reloads the timeline with cache enabled, using the view model's sender and format fields. The
 * refreshing flag is cleared before the load and the loading flag after it.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

internal suspend fun TimelineViewModel.refreshTimeline() {
    refreshingFlag.postValue(false)

    val response = timelineInteractor.loadTimeline(
        userId = senderId,
        withCache = true,
        publisherGroupId = dateFormat,
        spaceRef = senderType
    )

    loadingFlag.postValue(false)
}
