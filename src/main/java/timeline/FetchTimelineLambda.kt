/*
 * Loads new timeline items for the stored user id with the arguments 0 and 1, and keeps
 * loadingFlag true while the call runs. On success it sets hasMoreFlag and resets refreshState to
 * 0. Any failure goes to the error handler.
 */
package timeline

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel
import com.quaranix.messenger.android.io.network.UnsuccessfulRequestException

class FetchTimelineLambda(
    private val viewModel: TimelineViewModel
) {
    suspend operator fun invoke() {
        try {
            viewModel.loadingFlag.value = true
            val userId = viewModel.sharedPrefsStorage.getUserId()
            val response = viewModel.timelineInteractor.loadNewItems(userId, 0, 1) as retrofit2.Response<*>?
                ?: throw UnsuccessfulRequestException

            if (response.isSuccessful()) {
                viewModel.hasMoreFlag.value = true
                // Resetting refreshState to 0 clears the new-items count that FetchPersonalLambda
                // writes into the same field.
                viewModel.refreshState.value = 0
            } else {
                throw UnsuccessfulRequestException
            }
        } catch (t: Exception) {
            viewModel.viewModelErrorHandler.handle(t)
        } finally {
            // The finally block runs on success, failure and cancellation alike, so loadingFlag
            // does not stay true after the call ends.
            viewModel.loadingFlag.value = false
        }
    }
}
