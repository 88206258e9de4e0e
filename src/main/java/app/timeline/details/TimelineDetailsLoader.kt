/*
 * Runs the details view model's first load by writing straight into its fields. When only a comms
 * post id is known, it first resolves a timeline item id through the story repository. A non-empty
 * id is then published to LiveData and handed to the interactor with the stored user id.
 */
package app.timeline.details

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel

internal class TimelineDetailsLoader(private val viewModel: TimelineDetailsViewModel) {

    suspend fun load() {
        if (viewModel.commsPostId.isNotEmpty() && viewModel.timelineItemId.isEmpty()) {
            // A null result keeps the empty id, so nothing below runs.
            viewModel.timelineItemId = viewModel.storyRepository.resolveTimelineItemId(viewModel.commsPostId) ?: viewModel.timelineItemId
        }

        if (viewModel.timelineItemId.isNotEmpty()) {
            viewModel.timelineItemIdLiveData.value = viewModel.timelineItemId

            viewModel.timelineInteractor.loadTimelineItem(viewModel.timelineItemId, viewModel.sharedPrefsStorage.getUserId())
        }
    }
}

/** The view model's first load of its item (see [TimelineDetailsLoader.load]). */
suspend fun TimelineDetailsViewModel.loadDetails() = TimelineDetailsLoader(this).load()
