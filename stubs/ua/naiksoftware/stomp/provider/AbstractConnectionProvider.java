// Stand-in for the STOMP library ua.naiksoftware:stomp, which no registry serves: relays the
// socket's lifecycle and text frames to subscribers and opens the socket on first subscription.
package ua.naiksoftware.stomp.provider;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

public abstract class AbstractConnectionProvider implements ConnectionProvider {
    private final FlowableProcessor<LifecycleEvent> lifecycleStream = PublishProcessor.<LifecycleEvent>create().toSerialized();
    private final FlowableProcessor<String> messagesStream = PublishProcessor.<String>create().toSerialized();

    @Override
    public Flowable<String> messages() {
        return messagesStream.startWith(initSocket().<String>toFlowable());
    }

    protected abstract void rawDisconnect();

    @Override
    public Completable disconnect() {
        return Completable.fromAction(this::rawDisconnect);
    }

    private Completable initSocket() {
        return Completable.fromAction(this::createWebSocketConnection);
    }

    protected abstract void createWebSocketConnection();

    @Override
    public Completable send(String stompMessage) {
        return Completable.fromCallable(() -> {
            if (getSocket() == null) {
                throw new IllegalStateException("Not connected");
            }
            rawSend(stompMessage);
            return null;
        });
    }

    protected abstract void rawSend(String stompMessage);

    protected abstract Object getSocket();

    public void emitLifecycleEvent(LifecycleEvent lifecycleEvent) {
        lifecycleStream.onNext(lifecycleEvent);
    }

    public void emitMessage(String stompMessage) {
        messagesStream.onNext(stompMessage);
    }

    @Override
    public Flowable<LifecycleEvent> lifecycle() {
        return lifecycleStream;
    }
}
