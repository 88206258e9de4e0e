/*
 * Observer callback with two variants. Variant 0 receives a TimelineItemWithMentions and passes it
 * to the fragment's showTimelineItem. Any other variant receives a String and shows it as a toast
 * on the fragment. Every call returns Unit.
 */
package app.timeline.details;

import app.ui2.ContactTextFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import toast.ToastHelper;

public final class TimelineDetailsCallbackHandler extends Lambda implements Function1 {
    public final int variant;
    public final SharedContentFragment $fragment;

    public TimelineDetailsCallbackHandler(SharedContentFragment commentDatabase, int i) {
        super(1);
        this.variant = i;
        this.$fragment = commentDatabase;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        SharedContentFragment commentDatabase = this.$fragment;
        switch (i) {
            case 0:
                TimelineItemWithMentions timelineItemWithMentions = (TimelineItemWithMentions) obj;
                // A null emission fails here, so showTimelineItem only ever gets a non-null item.
                Intrinsics.checkNotNullExpressionValue(timelineItemWithMentions, "it");
                commentDatabase.showTimelineItem(timelineItemWithMentions);
                return unit;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullExpressionValue(str, "text");
                // The text is shown as received, with no formatting or length limit applied.
                ToastHelper.showToast(commentDatabase, str);
                return unit;
        }
    }
}
