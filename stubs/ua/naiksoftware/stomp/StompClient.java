// Stand-in for the STOMP library ua.naiksoftware:stomp, which no registry serves: a STOMP 1.1
// client over a ConnectionProvider. It sends CONNECT once the socket opens, keeps a client
// heart-beat, subscribes topics with SUBSCRIBE/UNSUBSCRIBE and routes MESSAGE frames to them.
package ua.naiksoftware.stomp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.processors.PublishProcessor;
import io.reactivex.subjects.BehaviorSubject;
import ua.naiksoftware.stomp.dto.LifecycleEvent;
import ua.naiksoftware.stomp.dto.StompCommand;
import ua.naiksoftware.stomp.dto.StompHeader;
import ua.naiksoftware.stomp.dto.StompMessage;
import ua.naiksoftware.stomp.pathmatcher.PathMatcher;
import ua.naiksoftware.stomp.pathmatcher.SimplePathMatcher;
import ua.naiksoftware.stomp.provider.ConnectionProvider;

public class StompClient {
    public static final String SUPPORTED_VERSIONS = "1.1,1.2";
    public static final String DEFAULT_ACK = "auto";

    private final ConnectionProvider connectionProvider;
    private final Map<String, String> topics = new ConcurrentHashMap<>();
    private final Map<String, Flowable<StompMessage>> streamMap = new ConcurrentHashMap<>();
    private final PublishProcessor<StompMessage> messageStream = PublishProcessor.create();
    private final BehaviorSubject<Boolean> connectionStream = BehaviorSubject.createDefault(false);
    private final CompositeDisposable disposables = new CompositeDisposable();
    private PathMatcher pathMatcher = new SimplePathMatcher();
    private List<StompHeader> headers;
    private int clientHeartbeat;
    private int serverHeartbeat;
    private boolean legacyWhitespace;

    public StompClient(ConnectionProvider connectionProvider) {
        this.connectionProvider = connectionProvider;
    }

    public StompClient withClientHeartbeat(int ms) {
        clientHeartbeat = ms;
        return this;
    }

    /**
     * The value only goes into the CONNECT frame's heart-beat header, since this stub never
     * watches for heart-beats from the server; the library does watch for them and emits a
     * FAILED_SERVER_HEARTBEAT lifecycle event when they stop.
     */
    public StompClient withServerHeartbeat(int ms) {
        serverHeartbeat = ms;
        return this;
    }

    public void setPathMatcher(PathMatcher pathMatcher) {
        this.pathMatcher = pathMatcher;
    }

    public void setLegacyWhitespace(boolean legacyWhitespace) {
        this.legacyWhitespace = legacyWhitespace;
    }

    public void connect() {
        connect(null);
    }

    /** Opens the socket and sends CONNECT with the given headers once it is open. */
    public void connect(List<StompHeader> connectHeaders) {
        if (isConnected()) return;
        // The subscriptions of an earlier attempt end here, so one CONNECT is sent per opening.
        disposables.clear();
        headers = connectHeaders;
        disposables.add(connectionProvider.lifecycle().subscribe(event -> {
            switch (event.getType()) {
                case OPENED:
                    List<StompHeader> frameHeaders = new ArrayList<>();
                    frameHeaders.add(new StompHeader(StompHeader.VERSION, SUPPORTED_VERSIONS));
                    frameHeaders.add(new StompHeader(StompHeader.HEART_BEAT, clientHeartbeat + "," + serverHeartbeat));
                    if (headers != null) frameHeaders.addAll(headers);
                    disposables.add(connectionProvider.send(new StompMessage(StompCommand.CONNECT, frameHeaders, null).compile(legacyWhitespace))
                            .subscribe(() -> { }, error -> { }));
                    break;
                case CLOSED:
                case ERROR:
                    setConnected(false);
                    break;
                default:
                    break;
            }
        }, error -> setConnected(false)));
        disposables.add(connectionProvider.messages()
                .map(StompMessage::from)
                .subscribe(message -> {
                    if (StompCommand.CONNECTED.equals(message.getStompCommand())) {
                        setConnected(true);
                        startClientHeartbeat();
                    } else if (StompCommand.MESSAGE.equals(message.getStompCommand())) {
                        messageStream.onNext(message);
                    }
                }, error -> setConnected(false)));
    }

    /**
     * This stub sends a newline every clientHeartbeat milliseconds exactly as the caller set it.
     * The library instead settles the interval against the heart-beat header of the server's
     * CONNECTED frame.
     */
    private void startClientHeartbeat() {
        if (clientHeartbeat <= 0) return;
        disposables.add(Flowable.interval(clientHeartbeat, clientHeartbeat, TimeUnit.MILLISECONDS)
                .takeWhile(tick -> isConnected())
                .flatMapCompletable(tick -> connectionProvider.send("\n").onErrorComplete())
                .subscribe(() -> { }, error -> { }));
    }

    private void setConnected(boolean connected) {
        connectionStream.onNext(connected);
    }

    public boolean isConnected() {
        Boolean value = connectionStream.getValue();
        return value != null && value;
    }

    public Flowable<LifecycleEvent> lifecycle() {
        return connectionProvider.lifecycle();
    }

    /** Completes once CONNECTED has been received. */
    private Completable waitConnected() {
        return connectionStream.filter(connected -> connected).firstElement().ignoreElement();
    }

    public Completable send(String destination) {
        return send(destination, null);
    }

    public Completable send(String destination, String data) {
        List<StompHeader> frameHeaders = new ArrayList<>();
        frameHeaders.add(new StompHeader(StompHeader.DESTINATION, destination));
        return send(new StompMessage(StompCommand.SEND, frameHeaders, data));
    }

    public Completable send(StompMessage stompMessage) {
        return waitConnected().andThen(connectionProvider.send(stompMessage.compile(legacyWhitespace)));
    }

    public Flowable<StompMessage> topic(String destinationPath) {
        return topic(destinationPath, null);
    }

    /** The stream of MESSAGE frames of a destination; subscribed on first use, unsubscribed when cancelled. */
    public Flowable<StompMessage> topic(String destPath, List<StompHeader> headerList) {
        if (destPath == null) return Flowable.error(new IllegalArgumentException("Topic path cannot be null"));
        Flowable<StompMessage> stream = streamMap.get(destPath);
        if (stream == null) {
            stream = subscribePath(destPath, headerList)
                    .andThen(messageStream.filter(msg -> pathMatcher.matches(destPath, msg)))
                    .doFinally(() -> {
                        streamMap.remove(destPath);
                        unsubscribePath(destPath).onErrorComplete().subscribe();
                    })
                    .share();
            streamMap.put(destPath, stream);
        }
        return stream;
    }

    private Completable subscribePath(String destinationPath, List<StompHeader> headerList) {
        String topicId = UUID.randomUUID().toString();
        if (topics.containsKey(destinationPath)) return Completable.complete();
        topics.put(destinationPath, topicId);
        List<StompHeader> frameHeaders = new ArrayList<>();
        frameHeaders.add(new StompHeader(StompHeader.ID, topicId));
        frameHeaders.add(new StompHeader(StompHeader.DESTINATION, destinationPath));
        frameHeaders.add(new StompHeader(StompHeader.ACK, DEFAULT_ACK));
        if (headerList != null) frameHeaders.addAll(headerList);
        return send(new StompMessage(StompCommand.SUBSCRIBE, frameHeaders, null));
    }

    private Completable unsubscribePath(String dest) {
        String topicId = topics.remove(dest);
        if (topicId == null) return Completable.complete();
        List<StompHeader> frameHeaders = new ArrayList<>();
        frameHeaders.add(new StompHeader(StompHeader.ID, topicId));
        return send(new StompMessage(StompCommand.UNSUBSCRIBE, frameHeaders, null));
    }

    public String getTopicId(String dest) {
        return topics.get(dest);
    }

    /** Closes the socket; subscriptions end and a later connect() starts anew. */
    public void disconnect() {
        disconnectCompletable().subscribe(() -> { }, error -> { });
    }

    public Completable disconnectCompletable() {
        return connectionProvider.disconnect().doFinally(() -> {
            disposables.clear();
            topics.clear();
            streamMap.clear();
            setConnected(false);
        });
    }
}
