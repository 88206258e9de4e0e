package app.sync;

import android.util.Log;

import app.repository.ChannelRepository;

import com.quaranix.messenger.android.io.model.receive.ChannelResponse;
import com.quaranix.messenger.android.io.network.WebSocketService;

import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of four deferred actions picked by kind; ref and task must have the types the chosen
 * branch casts to, or run throws ClassCastException.
 */
public final class TaskRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final Object ref;
    public final Object task;

    public TaskRunnable(Object ref, int kind, Object task) {
        this.kind = kind;
        this.ref = ref;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WebSocketService service = (WebSocketService) this.ref;
                ChannelResponse channelResponse = (ChannelResponse) this.task;
                Intrinsics.checkNotNullParameter(service, "this$0");
                Intrinsics.checkNotNullParameter(channelResponse, "$channelResponse");
                // Stores the single channel by wrapping it in a one-element list.
                service.getChannelDaoWrapper().saveChannels(kotlin.collections.CollectionsKt.listOf(channelResponse));
                return;
            case 1:
                ChannelRepository repository = (ChannelRepository) this.ref;
                String channelId = (String) this.task;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(channelId, "$channelId");
                repository.getChannelDaoWrapper().deleteChannel(channelId);
                return;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
