/*
 * Turns a channel row click into navigation by opening the clicked item's channel through the
 * given navigator.
 */
package app.home.channellist;

import app.base.Navigator;

import app.chat.ChannelItem;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelItemNavigator implements ChannelClickListener {
  
  public final Navigator navigator;
  
  public ChannelItemNavigator(Navigator navigator2) {
    Intrinsics.checkNotNullParameter(navigator2, "navigator");
    this.navigator = navigator2;
  }

  @Override
  public final void onChannelClick(ChannelItem channelItem) {
    Intrinsics.checkNotNullParameter(channelItem, "channelItem");
    // The channel is read from the item's list model, so the navigator gets the channel object,
    // not the item.
    this.navigator.openChannel(channelItem.channel.getChannel(), false);
  }
}
