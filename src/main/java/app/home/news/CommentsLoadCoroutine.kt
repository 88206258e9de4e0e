/*
 * Fetches comments for one target id, clearing stored comments first; a null sender id is sent as
 * an empty string.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel

suspend fun commentsLoadCoroutine(viewModel: CommentsViewModel, target: CommentsTarget) {
    viewModel.commentsInteractor.fetchComments(
        target.targetType,
        target.senderId ?: "",
        listOf(target.realTargetId),
        deleteAllBeforeSync = true
    )
}
