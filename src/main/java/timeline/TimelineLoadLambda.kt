package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel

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
