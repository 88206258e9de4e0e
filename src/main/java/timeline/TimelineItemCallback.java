package timeline;

import app.json.TimelineMentionsItem;

/**
 * Callback that receives a timeline item.
 */
public interface TimelineItemCallback {

    /**
     * Handles the given item.
     *
     * @param timelineItem {@link TimelineMentionsItem} instance
     */
    void handleItem(TimelineMentionsItem timelineItem);
}
