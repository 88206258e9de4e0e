/*
 * Refreshes a post's item data by id in a coroutine the view model launches.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import kotlinx.coroutines.launch

fun TimelineViewModel.refreshPost(postId: String) {
    launch { timelineInteractor.refreshItemData(postId) }
}
