/*
 * Runnable that scrolls the comments list back to its top after a new paged list of comments
 * arrives. It only does so when the fragment has a pending request or a refresh is forced. The
 * fragment's pendingFlag is cleared only after an actual scroll, so an empty list keeps the
 * request alive for a later run.
 */
package app.home.news;

import com.quaranix.messenger.android.feature.home.news.CommentsFragment;

import java.util.Collection;

import androidx.paging.PagedList;

import app.ui.binding.FragmentCommentsBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CommentsRefresher implements Runnable {
    public final FragmentCommentsBinding binding;

    public CommentsRefresher(CommentsFragment fragment, boolean forceRefresh, PagedList comments, FragmentCommentsBinding fragmentCommentsBinding) {
        this.fragment = fragment;
        this.forceRefresh = forceRefresh;
        this.comments = comments;
        this.binding = fragmentCommentsBinding;
    }

    public final void run() {
        CommentsFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.pendingFlag || this.forceRefresh) {
            Collection collection = this.comments;
            Intrinsics.checkNotNullExpressionValue(collection, "it");
            // An empty list has no position 0 to scroll to, so the request stays pending.
            if (!collection.isEmpty()) {
                this.binding.commentsList.scrollToPosition(0);
                fragment.pendingFlag = false;
            }
        }
    }

    public final CommentsFragment fragment;
    public final boolean forceRefresh;
    public final PagedList comments;
}
