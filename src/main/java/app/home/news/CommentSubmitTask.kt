/*
 * Passes the current loadingState value to syncSubscription when it is a CommentsTarget.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import kotlinx.coroutines.CoroutineScope

class CommentSubmitTask(
    private val model: CommentsViewModel
) : suspend (CoroutineScope) -> Unit {
    /** Launched as a coroutine's block: runs the job. */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // A null state returns early, so nothing is synced.
        val cTarget = model.loadingState.value as CommentsTarget? ?: return
        model.commentableRepository.syncSubscription(cTarget)
    }
}
