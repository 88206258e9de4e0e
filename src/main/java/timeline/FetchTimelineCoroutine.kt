package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import app.chat.TimelineItem

private suspend fun TimelineViewModel.fetchTimelineCoroutine(
    item: TimelineItem,
    bookmark: Boolean
) {
    // Despite the function name, this only toggles the bookmark state of the item.
    timelineInteractor.toggleBookmark(item, bookmark)
}
