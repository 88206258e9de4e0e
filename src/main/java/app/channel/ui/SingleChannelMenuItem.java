/*
 * Items of the single chat screen's menu. idLookup maps each item to the menu id it is given.
 */
package app.channel.ui;

public enum SingleChannelMenuItem {
    CHAT_DETAILS,
    ARCHIVE_CHAT,
    MUTE_CHANNEL,
    UNMUTE_CHANNEL,
    PIN_CHANNEL,
    UNPIN_CHANNEL,
    FILES;

    public static final ChannelMenuIndex idLookup = new ChannelMenuIndex(2, 0);

    SingleChannelMenuItem() {}
}
