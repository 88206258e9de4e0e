/*
 * A single click listener class whose behaviour depends on which constructor built it. The order
 * of the arguments sets the variant. Built with the fragment first, it sends the item to the
 * fragment's mark-as-read header callback. Built with the item first, it turns the item's author
 * into a Sender and passes it to the fragment's author-click listener. Both callbacks are
 * late-initialised fields read when the click happens.
 */
package app.timeline.details;

import android.view.View;

import app.chat.Sender;
import app.json.TimelineMentionsItem;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import timeline.TimelineAuthorClickListener;
import timeline.TimelineItemCallback;

public final class TimelineItemClickListener implements View.OnClickListener {
    public final int variant;
    public final SharedContentFragment fragment;
    public final TimelineItemWithMentions timelineItem;

    public TimelineItemClickListener(SharedContentFragment commentDatabase, TimelineItemWithMentions timelineItemWithMentions) {
        // Argument order (fragment, item) selects variant 0, the header callback.
        this.variant = 0;
        this.fragment = commentDatabase;
        this.timelineItem = timelineItemWithMentions;
    }

    public TimelineItemClickListener(TimelineItemWithMentions timelineItemWithMentions, SharedContentFragment commentDatabase) {
        // Argument order (item, fragment) selects variant 1, the author click.
        this.variant = 1;
        this.timelineItem = timelineItemWithMentions;
        this.fragment = commentDatabase;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        TimelineItemWithMentions timelineItemWithMentions = this.timelineItem;
        SharedContentFragment commentDatabase = this.fragment;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(commentDatabase, "this$0");
                Intrinsics.checkNotNullParameter(timelineItemWithMentions, "$timelineItem");
                TimelineItemCallback timelineItemCallback = commentDatabase.onClickMarkAsReadHeader;
                if (timelineItemCallback == null) {
                    // This call always throws when the callback was never set, so the null
                    // assignment after it is never reached.
                    Intrinsics.throwUninitializedPropertyAccessException("onClickMarkAsReadHeader");
                    timelineItemCallback = null;
                }
                // The header callback gets the bare item with an empty mention list, not the
                // mentions stored on the wrapper.
                timelineItemCallback.handleItem(new TimelineMentionsItem(timelineItemWithMentions.timeline.item, CollectionsKt.emptyList()));
                return;
            default:
                Intrinsics.checkNotNullParameter(timelineItemWithMentions, "$timelineItem");
                Intrinsics.checkNotNullParameter(commentDatabase, "this$0");
                // The chain timeline, item and author is followed without checks, so each must be
                // set by the time the row is clicked.
                Sender sender = timelineItemWithMentions.timeline.item.author.toSender();
                TimelineAuthorClickListener timelineAuthorClickListener = commentDatabase.onClickTimelineItemAuthor;
                if (timelineAuthorClickListener == null) {
                    // This call throws for an unset listener before onAuthorClick can be called.
                    Intrinsics.throwUninitializedPropertyAccessException("onClickTimelineItemAuthor");
                    timelineAuthorClickListener = null;
                }
                timelineAuthorClickListener.onAuthorClick(sender);
                return;
        }
    }
}
