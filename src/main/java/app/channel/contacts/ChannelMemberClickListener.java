package app.channel.contacts;

import app.chat.ChannelMemberItem;

/**
 * Receives taps on a member row of the channel details screen; the details activity itself
 * implements it.
 */
public interface ChannelMemberClickListener {
    void onMemberClicked(ChannelMemberItem member);
}
