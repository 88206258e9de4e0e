/*
 * Answers, for one channel, whether older and newer messages remain by reading the channel's
 * stored SyncMarker from the MessageStore on every call and comparing it with the empty marker.
 * Both answers are true for a non-empty marker whose since is 0 or more. An empty marker gives no
 * older and some newer.
 */
package app.sync;

import app.attachment.dao.MessageStore;
import app.chat.SyncMarker;
import com.quaranix.messenger.android.io.api.CoyoApiInterface;
import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.internal.Intrinsics;

public final class BackwardMessagePager extends MessageSyncBase {
    public final String channelId3;
    public final MessageStore messageDao3;

    public BackwardMessagePager(MessageStore messageDaoWrapper, CoyoApiInterface coyoApiInterface, CoroutineContext dispatcher, String channelId) {
        super(messageDaoWrapper, coyoApiInterface, dispatcher, channelId);
        // These checks run after the super call, so the base constructor receives the arguments
        // before they are validated.
        Intrinsics.checkNotNullParameter(messageDaoWrapper, "messageDaoWrapper");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        this.messageDao3 = messageDaoWrapper;
        this.channelId3 = channelId;
    }

    @Override // app.sync.MessageSyncBase
    public final boolean hasOlder() {
        // The marker is fetched again on each call, so the answer follows whatever the store holds
        // at that moment.
        SyncMarker channel = this.messageDao3.getChannel(this.channelId3);
        Lazy emptyLazy = SyncMarker.emptyLazy;
        // Older messages exist only while the stored channel differs from the SyncMarker.getEMPTY() value.
        return !Intrinsics.areEqual(channel, SyncMarker.getEMPTY());
    }

    @Override // app.sync.MessageSyncBase
    public final boolean hasNewer() {
        // Example: a stored marker with since = 0 gives true, and one with since = -1 gives false
        // unless it equals the empty marker.
        SyncMarker channel = this.messageDao3.getChannel(this.channelId3);
        Lazy emptyLazy = SyncMarker.emptyLazy;
        // Same rule as ForwardMessagePager: newer messages exist for the SyncMarker.getEMPTY() value or when
        // lastUpdatedId is at least 0.
        return Intrinsics.areEqual(channel, SyncMarker.getEMPTY()) || channel.since > -1;
    }
}
