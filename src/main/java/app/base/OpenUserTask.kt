package app.base

import app.home.news.TimelineType
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.network.exceptions.AlreadyOnRequestedScreenException
import kotlinx.coroutines.withContext
import util.showToast

/**
 * Opens a user profile and prevents reopening the timeline for the same user.
 */
internal class OpenUserTask(
    private val rawName: String,
    private val host: DeepLinkRouter,
    private val userId: String,
    private val source: TimelineType?
) {
    suspend fun invoke() {
        // Drops everything up to and including the first '@'; a name without '@' is used
        // unchanged.
        val userName = rawName.substringAfter('@')
        val contact = withContext(host.apiScheduler){
            FetchTask(host, userName)()
        }

        // Exceptions from the fetch are not caught here and propagate to the caller.
        contact.let {
            if (contact != null){
                if (contact.id == userId) //user id matches
                    //check if the user timeline is already the current screen
                    if (source?.name == "USER_TIMELINE")
                        host.errorHandler.handle(AlreadyOnRequestedScreenException())
                    else
                        host.navigator.openContactProfileSafely(userName)
                //not same user id
                else host.navigator.openContactProfileSafely(userName)
            }
            else //no contact found for username
                showToast(host.context, R.string.shared_no_permission_subtitle)
        }
    }

}
