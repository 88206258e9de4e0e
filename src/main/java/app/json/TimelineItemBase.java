/*
 * Abstract timeline list item; its constructor rejects a null timeline item but keeps no reference
 * to it.
 */
package app.json;

import app.chat.TimelineItem;
import app.ui.base.ListItem;
import kotlin.jvm.internal.Intrinsics;

public abstract class TimelineItemBase extends ListItem {
    public TimelineItemBase(TimelineItem timelineItem) {
        Intrinsics.checkNotNullParameter(timelineItem, "timelineItem");
    }
}
