/*
 * Value holder that pairs a timeline entry, which may be null, with its list of mentions, which
 * must not be null. Equality, hash and text form are all based on those two fields, so two
 * wrappers with equal entries and equal lists count as the same.
 */
package app.timeline.details;

import java.util.List;

import app.chat.TimelineEntry;
import kotlin.jvm.internal.Intrinsics;

public final class TimelineItemWithMentions {
    public final List mentions;
    public final TimelineEntry timeline;

    public TimelineItemWithMentions(TimelineEntry timelineEntry, List list) {
        // Only the mentions list is checked; a null timeline entry is accepted.
        Intrinsics.checkNotNullParameter(list, "mentions");
        this.timeline = timelineEntry;
        this.mentions = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimelineItemWithMentions)) {
            return false;
        }
        TimelineItemWithMentions timelineItemWithMentions = (TimelineItemWithMentions) obj;
        // areEqual also compares null entries, so two wrappers with null timelines and equal lists
        // are equal.
        if (!Intrinsics.areEqual((Object) this.timeline, (Object) timelineItemWithMentions.timeline)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.mentions, (Object) timelineItemWithMentions.mentions)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TimelineEntry timelineEntry = this.timeline;
        // A null timeline counts as 0. For example, a timeline hash of 2 and a mentions hash of 5
        // give 2 * 31 + 5 = 67.
        return this.mentions.hashCode() + ((timelineEntry == null ? 0 : timelineEntry.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "TimelineItemWithMentions(timeline=" + this.timeline + ", mentions=" + this.mentions + ")";
    }
}
