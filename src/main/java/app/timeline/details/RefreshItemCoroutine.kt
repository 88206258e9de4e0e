/*
 * Toggles the subscription for the given item through the view model's timeline interactor.
 */
package app.timeline.details

import app.chat.TimelineItem
import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

internal suspend fun TimelineDetailsViewModel.refreshItem(item: TimelineItem) {
    timelineInteractor.toggleSubscription(item)
}
