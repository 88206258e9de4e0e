/*
 * Progress of leaving a channel, which ChannelDetailsHandler shows as a loading dialog.
 */
package app.channel.contacts;

public enum LeaveState {
    LEAVING,
    LEFT,
    NONE;

    LeaveState() {
    }
}
