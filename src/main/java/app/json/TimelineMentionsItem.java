/*
 * List entry that pairs a timeline item with an optional, replaceable mentions list. The key is
 * the item id, while equality and hash also cover the list.
 */
package app.json;

import app.chat.TimelineItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TimelineMentionsItem extends TimelineItemBase {
    public final TimelineItem timelineItem;
    /**
     * This list is raw, nullable and reassignable. Because equals and hashCode read it, changing
     * it alters the item's equality and hash after creation.
     */
    public List mentions;

    public TimelineMentionsItem(TimelineItem timelineItem, List mentions) {
        super(timelineItem);
        Intrinsics.checkNotNullParameter(timelineItem, "timelineItem");
        this.timelineItem = timelineItem;
        this.mentions = mentions;
    }

    @Override
    public final Object getKey() {
        return timelineItem.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineMentionsItem)) {
            return false;
        }
        TimelineMentionsItem timelineMentionsItem = (TimelineMentionsItem) obj;
        if (!Intrinsics.areEqual(timelineItem, timelineMentionsItem.timelineItem)) {
            return false;
        }
        // Null-safe comparison, so two items that both have null mentions count as equal on this
        // field.
        if (!Intrinsics.areEqual(mentions, timelineMentionsItem.mentions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, a timeline hash of 2 with null mentions gives 2*31+0 = 62; a non-null list
        // adds its own hashCode instead of 0.
        int hashCode = timelineItem.hashCode() * 31;
        List list = mentions;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public final String toString() {
        // The text is labelled TimelineUIListItem, not the class name.
        return "TimelineUIListItem(timelineItem=" + timelineItem + ", mentions=" + mentions + ")";
    }
}
