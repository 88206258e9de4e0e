/*
 * Callback run with the channel item whose row was clicked.
 */
package app.home.channellist;

import app.chat.ChannelItem;

public interface ChannelClickListener {

  void onChannelClick(ChannelItem channelItem);
}
