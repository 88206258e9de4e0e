package app.home.news;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules: e compares identity by comment id, d compares full content with equals.
 */
public final class CommentListItemDiffCallback extends w6.f_2 {
    @Override
    public final boolean d(Object oldItemWrapped, Object newItemWrapped) {
        CommentListItem oldItem = (CommentListItem) oldItemWrapped;
        CommentListItem newItem = (CommentListItem) newItemWrapped;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean e(Object oldItemWrapped, Object newItemWrapped) {
        CommentListItem oldItem = (CommentListItem) oldItemWrapped;
        CommentListItem newItem = (CommentListItem) newItemWrapped;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.comment.commentId, newItem.comment.commentId);
    }
}
