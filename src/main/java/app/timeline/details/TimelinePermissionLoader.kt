/*
 * Asks the API whether one timeline item's permission request succeeds and stores the answer on
 * the view model. EVENT, PAGE and COMMUNITY map to the path segments "events", "pages" and
 * "workspaces", and each writes to its own LiveData. Other types do nothing.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel
import com.quaranix.messenger.android.io.model.receive.TimelineItemType

internal class TimelinePermissionLoader(private val type: TimelineItemType, private val viewModel: TimelineDetailsViewModel, private val timelineItemId: String)  {

    suspend fun load() {
        when (type) {
            // isSuccessful is true only for a 2xx status, so any other status stores false; an
            // exception from the call is not caught here and reaches the caller.
            TimelineItemType.EVENT -> viewModel.timelineInteractor.api.getTimelineItemPermission("events", timelineItemId).let {
                viewModel.eventTarget.value = it.isSuccessful
            }

            TimelineItemType.PAGE -> viewModel.timelineInteractor.api.getTimelineItemPermission("pages", timelineItemId).let {
                viewModel.pageTarget.value = it.isSuccessful
            }

            TimelineItemType.COMMUNITY -> viewModel.timelineInteractor.api.getTimelineItemPermission("workspaces", timelineItemId).let {
                viewModel.communityTarget.value = it.isSuccessful
            }

            else -> {
            }
        }
    }
}
