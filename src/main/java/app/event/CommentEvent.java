/*
 * Event name comment, offered as one shared INSTANCE.
 */
package app.event;

public final class CommentEvent extends EventName {
    public static final CommentEvent INSTANCE = new CommentEvent();

    public CommentEvent() {
        super("comment");
    }
}
