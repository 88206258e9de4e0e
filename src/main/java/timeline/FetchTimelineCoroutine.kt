package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import app.chat.TimelineItem
import kotlinx.coroutines.launch

private suspend fun TimelineViewModel.fetchTimelineCoroutine(
    item: TimelineItem,
    bookmark: Boolean
) {
    // Despite the function name, this only toggles the bookmark state of the item.
    timelineInteractor.toggleBookmark(item, bookmark)
}

/** A tap on an item's bookmark button; bookmarks act only while the feature is enabled. */
fun TimelineViewModel.toggleBookmark(item: TimelineItem) {
    launch { fetchTimelineCoroutine(item, featureManager.isBookmarkEnabled()) }
}
