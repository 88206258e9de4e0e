// Stand-in for the STOMP library ua.naiksoftware:stomp, which no registry serves: the transport a
// StompClient sends its frames over.
package ua.naiksoftware.stomp.provider;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

public interface ConnectionProvider {
    /** Received text frames; subscribing opens the connection. */
    Flowable<String> messages();

    Completable send(String stompMessage);

    Flowable<LifecycleEvent> lifecycle();

    Completable disconnect();
}
