/*
 * Bundles one stored comment with its sender and its attachment list as an immutable value.
 * Equality, hashing and the text form each cover all three fields. The comment and the attachment
 * list must be non-null, while the sender may be null.
 */
package app.attachment.dao;

import app.chat.Sender;

import com.quaranix.messenger.android.io.persistence.data.Comment;

import kotlin.jvm.internal.Intrinsics;

import formatting.DocumentUrlBuilder;

import java.util.ArrayList;
import java.util.List;

public final class CommentAttachmentSender {
    public final Comment comment;
    public final Sender sender;
    public final List attachments;

    /**
     * Throws on a null comment or attachment list but accepts a null sender. The list is stored as
     * passed, not copied.
     */
    public CommentAttachmentSender(Comment comment, Sender sender, ArrayList attachments) {
        Intrinsics.checkNotNullParameter(comment, "comment");
        Intrinsics.checkNotNullParameter(attachments, "attachments");
        this.comment = comment;
        this.sender = sender;
        this.attachments = attachments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentAttachmentSender)) {
            return false;
        }
        CommentAttachmentSender commentAttachmentSender = (CommentAttachmentSender) obj;
        if (!Intrinsics.areEqual(this.comment, commentAttachmentSender.comment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sender, commentAttachmentSender.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.attachments, commentAttachmentSender.attachments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.comment.hashCode() * 31;
        Sender sender2 = this.sender;
        // Folds the three field hashes with 31, and a null sender counts as 0. For a comment hash
        // of 1, no sender and an attachment hash of 2, this gives (31 + 0) * 31 + 2 = 963.
        return this.attachments.hashCode() + ((hashCode + (sender2 == null ? 0 : sender2.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CommentAttachmentSender(comment=");
        sb.append(this.comment);
        sb.append(", sender=");
        sb.append(this.sender);
        sb.append(", attachments=");
        return DocumentUrlBuilder.appendList(sb, this.attachments, ")");
    }
}
