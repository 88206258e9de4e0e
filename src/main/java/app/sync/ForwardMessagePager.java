package app.sync;

import app.attachment.dao.MessageStore;
import app.chat.SyncMarker;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

/**
 * Pager for paging a channel's messages forward, toward newer updatedIds. It keeps its own
 * references to the store and channel id so its checks can read the stored channel.
 */
public final class ForwardMessagePager extends MessageSyncBase {
    public final MessageStore messageDao2;
    public final String channelId2;

    public ForwardMessagePager(MessageStore messageDaoWrapper, CoyoApiInterface coyoApiInterface, CoroutineContext dispatcher, String channelId) {
        super(messageDaoWrapper, coyoApiInterface, dispatcher, channelId);
        Intrinsics.checkNotNullParameter(messageDaoWrapper, "messageDaoWrapper");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.messageDao2 = messageDaoWrapper;
        this.channelId2 = channelId;
    }

    @Override // app.sync.MessageSyncBase
    public final boolean accept(SortDirection direction) {
        // Only FORWARD requests are handled here; BACKWARD and NO_DIRECTION are refused.
        return direction == SortDirection.FORWARD;
    }

    @Override // app.sync.MessageSyncBase
    public final boolean hasNewer() {
        SyncMarker channel = this.messageDao2.getChannel(this.channelId2);
        Lazy emptyLazy = SyncMarker.emptyLazy;
        // True when the stored channel equals the SyncMarker.getEMPTY() value, or when its lastUpdatedId is 0 or
        // more. A value of -1 or below with any other channel means nothing newer is expected.
        return Intrinsics.areEqual(channel, SyncMarker.getEMPTY()) || channel.since > -1;
    }

    @Override // app.sync.MessageSyncBase
    public final boolean hasOlder() {
        // Forward paging always reports older messages as available.
        return true;
    }
}
