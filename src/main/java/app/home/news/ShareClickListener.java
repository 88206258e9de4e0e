/*
 * A click listener for a comment row that reports the row's Sender to the holder's onClickSender
 * callback. Both kinds check that holder and sender are non-null and then call onAuthorClicked
 * with the stored sender, so kind does not change the result.
 */
package app.home.news;

import android.view.View;

import app.chat.Sender;

import kotlin.jvm.internal.Intrinsics;

public final class ShareClickListener implements View.OnClickListener {
    public final int kind;
    public final CommentViewHolder owner;
    public final Sender sender;

    public ShareClickListener(CommentViewHolder commentViewHolder, Sender sender, int i) {
        this.kind = i;
        this.owner = commentViewHolder;
        this.sender = sender;
    }

    @Override
    public final void onClick(View view) {
        // Sender and holder are fixed at construction. A click reports the sender the row had when
        // this listener was made, until a new listener replaces it.
        Sender sender = this.sender;
        CommentViewHolder commentViewHolder = this.owner;
        switch (this.kind) {
            case 0:
                // A null holder or sender throws here, before the callback is reached.
                Intrinsics.checkNotNullParameter(commentViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(sender, "$sender");
                commentViewHolder.onClickSender.onAuthorClicked(sender);
                return;
            default:
                Intrinsics.checkNotNullParameter(commentViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(sender, "$sender");
                commentViewHolder.onClickSender.onAuthorClicked(sender);
                return;
        }
    }
}
