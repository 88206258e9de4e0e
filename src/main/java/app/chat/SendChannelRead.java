/*
 * Immutable pair of a channel id and a contact id, both required non-null and compared field by
 * field; EMPTY is a shared instance built from two empty strings.
 */
package app.chat;

import formatting.DocumentUrlBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class SendChannelRead
{
    public final String channelId;
    public final String contactId;

    public static final SendChannelRead EMPTY = new SendChannelRead("", "");

    public SendChannelRead(final String channelId, final String contactId) {
        Intrinsics.checkNotNullParameter((Object)channelId, "channelId");
        Intrinsics.checkNotNullParameter((Object)contactId, "contactId");
        this.channelId = channelId;
        this.contactId = contactId;
    }

    @Override
    public final boolean equals(Object other) {
        boolean b = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof SendChannelRead)) {
            return false;
        }
        final SendChannelRead sendChannelRead = (SendChannelRead)other;
        // Equal only when both ids match; because every operand is a plain comparison, their order
        // does not change the result.
        b = (Intrinsics.areEqual((Object)this.channelId, (Object)sendChannelRead.channelId) && Intrinsics.areEqual((Object)this.contactId, (Object)sendChannelRead.contactId) && b != false);
        return b;
    }

    @Override
    public final int hashCode() {
        // Same value as channelId.hashCode() * 31 + contactId.hashCode(); for ids "a" and "b"
        // (hashes 97 and 98) that gives 97 * 31 + 98 = 3105.
        return this.contactId.hashCode() + this.channelId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("SendChannelRead(channelId=");
        sb.append(this.channelId);
        sb.append(", contactId=");
        // channelId is written first, then contactId is passed to appendAndBuild with the closing
        // parenthesis as its last argument.
        return DocumentUrlBuilder.appendAndBuild(sb, this.contactId, ")");
    }
}
