package entity;

import java.util.Objects;

/**
 * The unsent text of a channel's message field, a row of CoyoDatabase's `channel_draft` table.
 */
public final class ChannelDraft {
    /** No draft: what a channel without a stored draft gets. */
    public static final ChannelDraft EMPTY = new ChannelDraft("", "");

    public final String channelId;
    public final String draft;

    public ChannelDraft(String channelId, String draft) {
        this.channelId = channelId;
        this.draft = draft;
    }

    /** The draft text, under the name the chat screen reads. */
    public String getText() {
        return draft;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelDraft)) {
            return false;
        }
        ChannelDraft that = (ChannelDraft) other;
        return Objects.equals(channelId, that.channelId) && Objects.equals(draft, that.draft);
    }

    @Override
    public int hashCode() {
        return Objects.hash(channelId, draft);
    }

    @Override
    public String toString() {
        return "ChannelDraft(channelId=" + channelId + ", draft=" + draft + ")";
    }
}
