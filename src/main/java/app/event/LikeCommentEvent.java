/*
 * Event name like.comment, offered as one shared INSTANCE.
 */
package app.event;

public final class LikeCommentEvent extends EventName {
    public static final LikeCommentEvent INSTANCE = new LikeCommentEvent();

    public LikeCommentEvent() {
        super("like.comment");
    }
}
