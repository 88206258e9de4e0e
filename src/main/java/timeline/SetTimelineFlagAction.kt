/*
 * Marks one stored timeline item as over its report threshold by saving a copy with the flag set;
 * missing entries are skipped.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

class SetTimelineFlagAction(
  private val viewModel: TimelineViewModel,
  private val itemId: String
) {

  suspend operator fun invoke() {
    (viewModel.timelineRepository.findById(itemId) as app.chat.TimelineEntry?)?.item?.copy(reportThresholdExceeded = true)
      ?.let { viewModel.timelineRepository.insertItem(it) }
  }
}
