/*
 * Event name timeline.item.created, offered as one shared INSTANCE.
 */
package app.event;

public final class TimelineItemCreatedEvent extends EventName {
    public static final TimelineItemCreatedEvent INSTANCE = new TimelineItemCreatedEvent();

    public TimelineItemCreatedEvent() {
        super("timeline.item.created");
    }
}
