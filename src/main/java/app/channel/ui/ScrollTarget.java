/*
 * Where the channel list should scroll when new pages arrive. ChannelScreenState starts at
 * SCROLL_TO_LAST_MESSAGE.
 */
package app.channel.ui;

public enum ScrollTarget {
    NORMAL,
    SCROLL_TO_LAST_MESSAGE,
    SCROLL_TO_FIRST_UNREAD_MESSAGE
}
