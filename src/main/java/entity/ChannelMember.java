/*
 * Holds one contact's membership of one channel as an immutable value. The two flags are nullable
 * Booleans, so an unknown state stays distinct from false, and equality and hashing both cover all
 * four fields.
 */
package entity;

import java.util.Objects;

/**
 * A contact's membership of a channel, a row of CoyoDatabase's `channel_contact` table: whether
 * it is active and whether it was deleted.
 */
public final class ChannelMember {
    public final String channelId;
    public final String contactId;
    public final Boolean active;
    public final Boolean deleted;

    public ChannelMember(String channelId, String contactId, Boolean active, Boolean deleted) {
        this.channelId = channelId;
        this.contactId = contactId;
        this.active = active;
        this.deleted = deleted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelMember)) {
            return false;
        }
        ChannelMember that = (ChannelMember) other;
        // Members with the same channel and contact but different flags are unequal.
        return Objects.equals(channelId, that.channelId) && Objects.equals(contactId, that.contactId)
                && Objects.equals(active, that.active) && Objects.equals(deleted, that.deleted);
    }

    @Override
    public int hashCode() {
        // Built from the same four fields as equals, so equal members hash alike.
        return Objects.hash(channelId, contactId, active, deleted);
    }

    @Override
    public String toString() {
        return "ChannelMember(channelId=" + channelId + ", contactId=" + contactId + ", active=" + active
                + ", deleted=" + deleted + ")";
    }
}
