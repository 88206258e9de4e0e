/*
 * Event name notification, offered as one shared INSTANCE.
 */
package app.event;

public final class NotificationEvent extends EventName {
    public static final NotificationEvent INSTANCE = new NotificationEvent();

    public NotificationEvent() {
        super("notification");
    }
}
