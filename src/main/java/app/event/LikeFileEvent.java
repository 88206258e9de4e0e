/*
 * Event name like.file, offered as one shared INSTANCE.
 */
package app.event;

public final class LikeFileEvent extends EventName {
    public static final LikeFileEvent INSTANCE = new LikeFileEvent();

    public LikeFileEvent() {
        super("like.file");
    }
}
