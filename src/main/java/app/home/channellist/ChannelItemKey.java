package app.home.channellist;

import app.chat.ChannelItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Key for a view holder, made of its channel id and adapter position; both must match for
 * equality.
 */
public final class ChannelItemKey {
    public final ChannelViewHolder holder;

    public ChannelItemKey(ChannelViewHolder channelViewHolder) {
        this.holder = channelViewHolder;
    }

    public final String getChannelId() {
        ChannelItem channelItem = this.holder.channelItem;
        // Null while the holder is not bound to an item.
        return channelItem != null ? channelItem.getKey() : null;
    }

    public final int getKey() {
        return this.holder.getAbsoluteAdapterPosition();
    }

    public final boolean sameAs(Object obj) {
        if (obj instanceof ChannelItemKey) {
            return Intrinsics.areEqual(getChannelId(), ((ChannelItemKey) obj).getChannelId()) && getKey() == ((ChannelItemKey) obj).getKey();
        } else {
            return false;
        }
    }

    public final int computeHash() {
        // Uses only the upper 24 bits of the position, so values that differ only in the low 8 bits hash
        // alike; equal keys still hash equal.
        return getKey() >>> 8;
    }

    @Override
    public final boolean equals(Object obj) {
        return sameAs(obj);
    }

    @Override
    public final int hashCode() {
        return getKey() >>> 8;
    }
}
