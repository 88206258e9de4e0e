/*
 * States of a group member edit; ChannelGroupUpdateCallback sets NONE and EDITING.
 */
package app.channel.contacts;

public enum GroupEditState {
    UPDATING,
    EDITING,
    NONE;

    GroupEditState() {
    }
}
