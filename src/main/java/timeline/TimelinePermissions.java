/*
 * Carries three flags for whether timeline items may be created, subscribed to and bookmarked, as
 * an immutable value whose equality, hash and text all use the three.
 */
package timeline;

public final class TimelinePermissions {

    public final boolean canCreateTimelineItem;
    public final boolean canSubscribeToTimelineItem;
    public final boolean canBookmarkTimelineItem;

    public TimelinePermissions(boolean canCreateTimelineItem,
                               boolean canSubscribeToTimelineItem,
                               boolean canBookmarkTimelineItem) {
        this.canCreateTimelineItem = canCreateTimelineItem;
        this.canSubscribeToTimelineItem = canSubscribeToTimelineItem;
        this.canBookmarkTimelineItem = canBookmarkTimelineItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof rejects null and other types before the cast.
        if (!(other instanceof TimelinePermissions)) return false;

        TimelinePermissions otherPermissions = (TimelinePermissions) other;
        if (canCreateTimelineItem != otherPermissions.canCreateTimelineItem) return false;
        if (canSubscribeToTimelineItem != otherPermissions.canSubscribeToTimelineItem) return false;
        return canBookmarkTimelineItem == otherPermissions.canBookmarkTimelineItem;
    }

    @Override
    public int hashCode() {
        // Each flag counts as 0 or 1 and is folded in with multiplier 31. For example, (true,
        // false, true) gives 1, then 31, then 962.
        int result = canCreateTimelineItem ? 1 : 0;
        result = 31 * result + (canSubscribeToTimelineItem ? 1 : 0);
        result = 31 * result + (canBookmarkTimelineItem ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The labels drop the can prefix, giving e.g. TimelinePermissions(createTimelineItem=true,
        // subscribeToTimelineItem=false, bookMarkTimelineItem=true).
        return "TimelinePermissions(" +
               "createTimelineItem=" + canCreateTimelineItem +
               ", subscribeToTimelineItem=" + canSubscribeToTimelineItem +
               ", bookMarkTimelineItem=" + canBookmarkTimelineItem + ")" ;
    }
}
