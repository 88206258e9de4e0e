/*
 * Passes the given timeline data for one item to the repository's update when invoked, with no
 * checks or changes of its own.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.persistence.data.TimelineData

class UpdateTimelineDataAction(
  private val viewModel: TimelineViewModel, private val itemId: String,
  private val timelineData: TimelineData,
) {
  suspend operator fun invoke() {
    viewModel.timelineRepository.updateTimelineData(itemId, timelineData)
  }

}
