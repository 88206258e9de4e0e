package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import kotlinx.coroutines.launch

class TimelineLoadLambda(
    private val viewModel: TimelineViewModel,
    private val arg: String
) {
    /**
     * Deletes the post whose id was passed as arg.
     */
    suspend operator fun invoke() {
        viewModel.timelineInteractor.deletePost(arg)
    }
}

/** The "delete" action of an item's more-options menu: deletes the post in the view model's scope. */
fun TimelineViewModel.fetchItem(itemId: String) {
    launch { TimelineLoadLambda(this@fetchItem, itemId)() }
}
