/*
 * Starts more loading when a paged comment list reaches its last stored item. The kind set at
 * construction picks the work. Kinds 0 and 1 run a sub-comment count check, which needs a
 * SubCommentsViewModel. Any other kind loads the next page through CommentsPageLoader, which needs
 * a CommentsViewModel.
 */
package comments

import androidx.paging.PagedList
import com.quaranix.messenger.android.feature.home.news.CommentsViewModel
import kotlinx.coroutines.launch
import app.home.news.CommentListItem
import app.home.news.CommentsTarget
import app.home.news.CommentsPageLoader
import app.base.BaseViewModel

class CommentBoundaryCallback(
    private val viewModel: BaseViewModel,
    private val post: CommentsTarget?,
    private val commentId: String,
    private val kind: Int
) : PagedList.BoundaryCallback<CommentListItem>() {

    override fun onItemAtEndLoaded(itemAtEnd: CommentListItem) {
        when (kind) {
            1 -> {
                // A view model of another type throws ClassCastException here, and the same holds
                // for the casts in the other branches.
                val subCommentsViewModel = viewModel as SubCommentsViewModel
                subCommentsViewModel.launch {
                    LoadCommentsAtEndSuspend(itemAtEnd, post, subCommentsViewModel, commentId)()
                }
            }
            0 -> {
                val subCommentsViewModel = viewModel as SubCommentsViewModel
                subCommentsViewModel.launch {
                    CommentCountCheckSuspend(itemAtEnd, post, subCommentsViewModel, commentId)()
                }
            }
            else -> {
                val commentsViewModel = viewModel as CommentsViewModel
                commentsViewModel.launch {
                    // With no target nothing is loaded.
                    post?.let { CommentsPageLoader(commentsViewModel, it, commentId).load() }
                }
            }
        }
    }
}
