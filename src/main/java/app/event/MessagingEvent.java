/*
 * Event name messaging, offered as one shared INSTANCE.
 */
package app.event;

public final class MessagingEvent extends EventName {
    public static final MessagingEvent INSTANCE = new MessagingEvent();

    public MessagingEvent() {
        super("messaging");
    }
}
