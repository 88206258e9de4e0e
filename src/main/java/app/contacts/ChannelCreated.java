/*
 * Event carrying the channel that a create-channel request produced, posted by
 * CreateChannelResultHandler once a server response has been converted. Equality and hash code
 * depend only on the wrapped channel, so two events with equal channels compare equal.
 */
package app.contacts;

import app.chat.Channel2;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelCreated extends CreateChannelEvent {
    public final Channel2 channel;

    public ChannelCreated(Channel2 channel) {
        super();
        // A null channel fails here with a NullPointerException before the field is set.
        Intrinsics.checkNotNullParameter(channel, "channel");
        this.channel = channel;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelCreated)) {
            return false;
        }
        ChannelCreated channelCreated = (ChannelCreated) other;
        if (!Intrinsics.areEqual(this.channel, channelCreated.channel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.channel.hashCode();
    }

    @Override
    public String toString() {
        return "ChannelCreated(channel=" + this.channel + ")";
    }
}
