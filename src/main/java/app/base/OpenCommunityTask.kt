/*
 * Loads the page for the community id via LoadPageTask on the API scheduler; a successful response
 * opens the page subscription, and any other shows a no-permission toast.
 */
package app.base

import com.quaranix.bito.engage.android.R
import kotlinx.coroutines.withContext
import util.showToast

/**
 * Helper: open a page subscription if allowed, otherwise show a toast.
 */
internal class OpenCommunityTask(
    private val host: DeepLinkRouter,
    private val communityId: String
) {
    suspend fun invoke() {
        try {
            val response = withContext(host.apiScheduler){ LoadPageTask(host, communityId)() }
            if (response.isSuccessful) {
                host.navigator.openPageSubscription(communityId)
            } else {
                showToast(host.context, R.string.shared_no_permission_subtitle)
            }
        }catch (e:Exception){
            // Thrown exceptions, including those from the page request, go to the error handler.
            host.errorHandler.handle(e)
        }
    }
}
