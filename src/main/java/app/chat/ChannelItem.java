/*
 * Wraps a ChannelListItem as a page list entry whose key is the wrapped channel's id, with
 * equality and hashing based only on that wrapped item.
 */
package app.chat;

import app.channel.list.ChannelListItem;
import app.pages.PageListItem;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelItem extends PageListItem
{
    public final ChannelListItem channel;

    public ChannelItem(final ChannelListItem channel)
    {
        // A null channel is rejected here, so getKey, equals and hashCode can dereference the
        // field without further checks.
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    @Override
    public final String getKey() {
        // The key reads one level deeper than equals does, so two items whose ChannelListItem
        // objects are unequal can still share a key when they refer to the same channel id.
        return channel.getChannel().id;
    }

    @Override
    public final boolean equals(Object other)
    {
        boolean b = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelItem)) {
            return false;
        }
        final ChannelItem channelItem = (ChannelItem)other;
        b = (Intrinsics.areEqual(this.channel, channelItem.channel) && b != false);
        return b;
    }

    @Override
    public final int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "ChannelItem(channel=" + this.channel + ')';
    }
}
