package app.home.news

import androidx.paging.PagedList
import app.ui.binding.FragmentCommentsBinding
import com.quaranix.messenger.android.feature.home.news.CommentsFragment

/**
 * Runs once a new comment list is applied: a list that was at the bottom before the update is
 * scrolled to the last comment, so new comments stay in view; otherwise the position is kept.
 */
class ScrollAfterUpdate(
    private val fragment: CommentsFragment,
    private val scrollToBottom: Boolean,
    private val comments: PagedList<CommentListItem>,
    private val binding: FragmentCommentsBinding
) : Runnable {
    override fun run() {
        if (scrollToBottom && comments.isNotEmpty() && fragment.view != null) {
            binding.commentList.scrollToPosition(comments.size - 1)
        }
    }
}
