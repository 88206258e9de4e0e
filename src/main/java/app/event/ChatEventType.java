/*
 * Chat event kinds, each tied to a string in value; LOOKUP is an EventRegistry of kind 0, which
 * maps those strings back to these constants.
 */
package app.event;

public enum ChatEventType {
    MESSAGE_CREATED("messageCreated"),
    MESSAGE_UPDATED("messageUpdated"),
    CHANNEL_STATUS_UPDATED("channelStatusUpdated"),
    CHANNEL_UPDATED("channelUpdated"),
    CHANNEL_LEAVE("channelLeave"),
    COMMENT_CREATED("created"),
    DELETED("deleted"),
    UPDATED("updated"),
    REPORTED("reported");

    public static final EventRegistry LOOKUP = new EventRegistry(0, 0);
    public final String value;

    ChatEventType(String str) {
        this.value = str;
    }
}
