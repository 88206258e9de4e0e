/*
 * Fetches the number of new "personal" items from the timeline interactor and stores it in the
 * view model's refreshState. A null response, an unsuccessful response and any other exception all
 * go to the view model's error handler.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException

class FetchPersonalLambda(
    private val viewModel: TimelineViewModel
) {
    suspend operator fun invoke() {
        try {
            val response = viewModel.timelineInteractor.fetchNewItemsCount("personal") as retrofit2.Response<Int>?
                ?: throw UnsuccessfulRequestException

            if (response.isSuccessful()) {
                // A successful response with no body counts as zero new items.
                viewModel.refreshState.value = response.body() ?: 0
            } else {
                throw UnsuccessfulRequestException
            }
        } catch (t: Exception) {
            viewModel.viewModelErrorHandler.handle(t)
        }
    }
}
