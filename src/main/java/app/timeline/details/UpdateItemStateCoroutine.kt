/*
 * Sets the item's bookmark state to the given flag through the timeline interactor.
 */
package app.timeline.details

import app.chat.TimelineItem
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

private suspend fun TimelineDetailsViewModel.updateItemState(item: TimelineItem, isBookmarked: Boolean) {
    timelineInteractor.toggleBookmark(item, isBookmarked)
}
