/*
 * Toggles a timeline item's subscription in a coroutine launched on the view model, returning at
 * once.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import app.chat.TimelineItem
import kotlinx.coroutines.launch

fun TimelineViewModel.refreshItem(timelineItem: TimelineItem) {
    launch { timelineInteractor.toggleSubscription(timelineItem) }
}
