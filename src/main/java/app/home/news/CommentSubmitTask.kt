package app.home.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel

class CommentSubmitTask(
    private val model: CommentsViewModel
) {
    suspend fun run() {
        // Stops quietly when the loading state holds no CommentsTarget.
        val cTarget = model.loadingState.value as CommentsTarget? ?: return
        model.commentableRepository.syncSubscription(cTarget)
    }
}
