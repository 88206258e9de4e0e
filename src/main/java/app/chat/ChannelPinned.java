/*
 * Immutable value pairing a channel id with an int pinned value, with field-by-field equality and
 * hashing; EMPTY is a shared instance built from an empty id and zero.
 */
package app.chat;

import kotlin.jvm.internal.Intrinsics;

public final class ChannelPinned
{
    public static final ChannelPinned EMPTY = new ChannelPinned("", 0);
    public final String channelId;
    public final int pinned;

    public ChannelPinned(final String channelId, final int pinned) {
        Intrinsics.checkNotNullParameter((Object)channelId, "channelId");
        this.channelId = channelId;
        this.pinned = pinned;
    }

    @Override
    public final boolean equals(Object other) {
        boolean b = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelPinned)) {
            return false;
        }
        final ChannelPinned channelPinned = (ChannelPinned)other;
        // Both the id and the int must match for equality.
        b = (Intrinsics.areEqual((Object)this.channelId, (Object)channelPinned.channelId) && this.pinned == channelPinned.pinned && b != false);
        return b;
    }

    @Override
    public final int hashCode() {
        // Example: channelId "a" (hash 97) with pinned 2 gives 97 * 31 + 2 = 3009.
        return this.channelId.hashCode() * 31 + Integer.hashCode(this.pinned);
    }

    @Override
    public final String toString() {
        return "ChannelPinned(channelId=" + this.channelId + ", pinned=" + this.pinned + ')';
    }
}
