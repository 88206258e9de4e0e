/*
 * Suspends while observing the comment with this id through collectLatest, ignoring each emission,
 * and returns only when that flow completes.
 */
package app.home.news

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import com.quaranix.messenger.android.io.model.receive.CommentResponse
import kotlinx.coroutines.flow.collectLatest

internal suspend fun commentCollectJob(viewModel: CommentsViewModel, comment: CommentResponse) {
        viewModel.commentsInteractor.observeComment(comment.id).collectLatest { }
    }
