/*
 * Defines an immutable row model for one comment in the comment list, pairing the Comment with its
 * sender, mentions and attachments. getKey identifies the row by comment id only. equals and
 * hashCode cover all four fields, so a change in any of them counts as new content for the same
 * row.
 */
package app.home.news;

import com.quaranix.messenger.android.io.persistence.data.Comment;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base.ListItem;
import app.chat.Sender;
import util.MigrationUtils;

public final class CommentListItem extends ListItem {
    public final List attachments;
    public final Comment comment;
    public final List mentions;
    public final Sender sender;

    public CommentListItem(Comment comment, Sender sender,
    List mentions, List attachments) {
        // All four arguments are required. A null throws at construction, so every field is
        // non-null afterwards.
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(sender, "sender");
        Intrinsics.checkNotNullParameter(mentions, "mentions");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.comment = comment;
        this.sender = sender;
        this.mentions = mentions;
        this.attachments = attachments;
    }

    @Override
    public final Object getKey() {
        // The key is only the comment id, so two rows for the same comment with different senders
        // or attachments share a key.
        return this.comment.commentId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CommentListItem)) {
            return false;
        }
        CommentListItem commentListItem = (CommentListItem) other;
        if (!Intrinsics.areEqual(this.comment, commentListItem.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, commentListItem.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mentions, commentListItem.mentions)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, commentListItem.attachments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds comment, sender, mentions and attachments into the hash, which are the same fields
        // equals compares, so equal rows hash alike.
        int hashCode = this.comment.hashCode() * 31;
        return this.attachments.hashCode() + MigrationUtils.hashWith(this.mentions, (this.sender.hashCode() + hashCode) * 31, 31);
    }

    @Override
    public final String toString() {
        return "CommentListItem(comment=" + this.comment + ", sender=" + this.sender + ", mentions=" + this.mentions + ", attachments=" + this.attachments + ')';
    }
}
