/*
 * Lists the kinds of channel message and holds one shared ChannelMenuIndex for them.
 */
package app.channel.ui;

public enum MessageType {
    TextMessage,
    AttachmentMessage,
    AttachmentMessageWithPreview,
    NotificationMessage,
    VoiceMessage,
    DeletedMessage;

    public static final ChannelMenuIndex idLookup = new ChannelMenuIndex(1, 0);

    MessageType() {}
}
