/*
 * Pairs a member contact with its channel as a list entry keyed by the member's id. Equality and
 * hashing use member and channel, while the mutable role field, which starts as MEMBER, is left
 * out of both, so changing a role never alters equality or hash.
 */
package app.chat;

import com.quaranix.messenger.android.io.model.UserRole;
import app.ui.base.ListItem;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelMemberItem extends ListItem
{
    public final Contact member;
    public final Channel2 channel;
    /**
     * The only non-final field, set to MEMBER by the constructor and reassignable later without
     * affecting equals or hashCode.
     */
    public UserRole role;

    /**
     * @param member {@link Contact} member of the channel denoted by {@code channel}
     * @param channel {@link Channel2} object to which user belongs
     */
    public ChannelMemberItem(final Channel2 channel, final Contact member)
    {
        Intrinsics.checkNotNullParameter((Object)member, "member");
        Intrinsics.checkNotNullParameter((Object)channel, "channel");
        this.member = member;
        this.channel = channel;
        this.role = UserRole.MEMBER;
    }

    @Override
    public final Object getKey() {
        // The key is the member id alone, so the same contact listed under two different channels
        // yields equal keys even though equals reports the items as different.
        return this.member.id;
    }

    @Override
    public final boolean equals(Object other) {
        boolean b = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelMemberItem)) {
            return false;
        }
        final ChannelMemberItem channelMemberItem = (ChannelMemberItem)other;
        b = (Intrinsics.areEqual((Object)this.member, (Object)channelMemberItem.member) && Intrinsics.areEqual((Object)this.channel, (Object)channelMemberItem.channel) && b != false);
        return b;
    }

    @Override
    public final int hashCode() {
        final int hashCode = this.member.hashCode();
        // Combines member first and channel second with multiplier 31, matching the two fields
        // that equals compares, so equal items always hash alike.
        return hashCode * 31 + this.channel.hashCode();
    }

    @Override
    public final String toString() {
        return "ChannelMemberItem(member=" + this.member + ", channel=" + this.channel + ')';
    }
}
