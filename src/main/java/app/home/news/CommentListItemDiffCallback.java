/*
 * Defines the DiffUtil callback that lets a RecyclerView adapter tell a moved or kept comment row
 * from one whose content changed. Because identity rests on the id alone, an edited comment is
 * reported as a change to an existing row rather than a removal plus an insertion.
 */
package app.home.news;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff rules: areItemsTheSame compares identity by comment id, areContentsTheSame compares full
 * content with equals.
 */
public final class CommentListItemDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback<CommentListItem> {
    @Override
    public final boolean areContentsTheSame(CommentListItem oldItemWrapped, CommentListItem newItemWrapped) {
        CommentListItem oldItem = (CommentListItem) oldItemWrapped;
        CommentListItem newItem = (CommentListItem) newItemWrapped;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // This relies on CommentListItem.equals, so a new sender, mention list or attachment list
        // also triggers a rebind of the row.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(CommentListItem oldItemWrapped, CommentListItem newItemWrapped) {
        CommentListItem oldItem = (CommentListItem) oldItemWrapped;
        CommentListItem newItem = (CommentListItem) newItemWrapped;
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem.comment.commentId, newItem.comment.commentId);
    }
}
