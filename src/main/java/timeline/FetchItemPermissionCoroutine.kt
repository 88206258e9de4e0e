/*
 * Asks the timeline API whether the user has permission on one item and posts only the call's
 * success flag. The item type decides which of three event holders receives it, and any other type
 * makes no request.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.model.receive.TimelineItemType

internal suspend fun TimelineViewModel.fetchItemPermission(type: TimelineItemType, itemId: String) {
    when (type) {
        TimelineItemType.EVENT -> {
            dialogEvent.value =
                timelineInteractor.api.getTimelineItemPermission("events", itemId).isSuccessful
        }
        // COMMUNITY items are checked under the workspaces path, not under a path named after the
        // type.
        TimelineItemType.COMMUNITY -> {
            snackbarEvent.value =
                timelineInteractor.api.getTimelineItemPermission("workspaces", itemId).isSuccessful
        }
        TimelineItemType.PAGE -> {
            navigationEvent.value =
                timelineInteractor.api.getTimelineItemPermission("pages", itemId).isSuccessful
        }
        else -> Unit
    }
}
