package com.quaranix.messenger.android.feature.comments

import androidx.paging.PagedList
import app.home.news.CommentListItem
import com.quaranix.messenger.android.feature.home.news.CommentsAdapter

/** Shows [list] in the comments list, diffed against the rows shown. */
fun CommentsAdapter.set(list: PagedList<CommentListItem>?) = submitList(list)

/**
 * A live update of the comment at [position]: the paged list follows the database, so the row is
 * bound again once it shows [item].
 */
fun CommentsAdapter.set(position: Int, item: CommentListItem?) {
    if (item != null && position < itemCount) notifyItemChanged(position)
}
