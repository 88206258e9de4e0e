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
public final class TaskRunnable implements ol.a_2 {
    public final int kind;
    public final Object ref;
    public final Object task;

    public TaskRunnable(Object obj, int i, Object obj2) {
        this.kind = i;
        this.ref = obj;
        this.task = obj2;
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
                service.getChannelDaoWrapper().d(en.c0_2.listOf(channelResponse));
                return;
            case 1:
                ChannelRepository repository = (ChannelRepository) this.ref;
                String channelId = (String) this.task;
                Intrinsics.checkNotNullParameter(repository, "this$0");
                Intrinsics.checkNotNullParameter(channelId, "$channelId");
                repository.channelDaoWrapper.c(channelId);
                return;
            case 2:
                ua.naiksoftware.stomp.StompClient client = (ua.naiksoftware.stomp.StompClient) this.ref;
                yt.e_2 target = (yt.e_2) this.task;
                int i3 = ua.naiksoftware.stomp.StompClient.k;
                // Subscribes to the target with a fresh observer each time this runs.
                client.f(target).b(new sl.h_2());
                return;
            default:
                ua.naiksoftware.stomp.StompClient client2 = (ua.naiksoftware.stomp.StompClient) this.ref;
                ua.naiksoftware.stomp.dto.LifecycleEvent openEvent = (ua.naiksoftware.stomp.dto.LifecycleEvent) this.task;
                int i4 = ua.naiksoftware.stomp.StompClient.k;
                client2.getClass();
                Log.d("d", "Publish open");
                // Pushes the open event to subscribers of the client's stream.
                client2.i.onNext(openEvent);
                return;
        }
    }
}
