package app.event.detail;

/**
 * A row of the event lists: a section header ({@link HeaderItem}) or an event ({@link EventItem});
 * the lists tell the two apart by type.
 */
public abstract class EventListItem {

    public EventListItem() {
    }
}
