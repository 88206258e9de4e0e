/*
 * Event name timeline.item.shared, offered as one shared INSTANCE.
 */
package app.event;

public final class TimelineItemSharedEvent extends EventName {
    public static final TimelineItemSharedEvent INSTANCE = new TimelineItemSharedEvent();

    public TimelineItemSharedEvent() {
        super("timeline.item.shared");
    }
}
