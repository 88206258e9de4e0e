/*
 * Loads the community on the API scheduler via LoadCommunityTask, then opens it through the
 * navigator or shows a no-permission toast; thrown exceptions go to the host's error handler.
 */
package app.base

import com.quaranix.bito.engage.android.R
import kotlinx.coroutines.withContext
import util.showToast

/**
 * Opens a community if it can be loaded, otherwise shows a toast.
 */

internal class JoinCommunityTask(
    private val host: DeepLinkRouter,
    private val communityId: String
) {
    suspend operator fun invoke() {
        try {
            val community = withContext(host.apiScheduler) {
                LoadCommunityTask(host, communityId)()
            }
            // A null result means no community came back, which is shown as missing permission.
            if (community != null) {
                host.navigator.openCommunity(communityId)
            } else {
                showToast(host.context, R.string.shared_no_permission_subtitle)
            }
        } catch (e: Exception) {
            host.errorHandler.handle(e)
        }
    }

}
