/*
 * Event name timeline.item, offered as one shared INSTANCE.
 */
package app.event;

public final class TimelineItemEvent extends EventName {
    public static final TimelineItemEvent INSTANCE = new TimelineItemEvent();

    public TimelineItemEvent() {
        super("timeline.item");
    }
}
