package app.sync;

import java.net.ProtocolException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import dj.ConversationLoader;
import kotlin.collections.CollectionsKt;
import fi.FutureStep;
import hr.ConnectCallback;
import hr.RealWebSocket;
import m6.ImageTarget;
import ol.Action;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import uq.OkHttpClientBuilder;
import okhttp3.Protocol;
import uq.RequestBuilder;
import okhttp3.WebSocket;
import xq.TaskRunner;
import yq.RealCall;

/**
 * Action on a STOMP client: kind 0 opens the web socket and any other kind closes it. The owner
 * must be a WebSocketClient.
 */
public final class WebSocketOpener implements Action {
    public final int kind;
    public final StompClient owner;

    public WebSocketOpener(StompClient stompClient, int i) {
        this.kind = i;
        this.owner = stompClient;
    }

    @Override // ol.Action
    public final void run() {
        int i = this.kind;
        StompClient stompClient = this.owner;
        switch (i) {
            case 0:
                // Builds the upgrade request and connects the web socket.
                Intrinsics.checkNotNullParameter(stompClient, "this$0");
                WebSocketClient webSocketClient = (WebSocketClient) stompClient;
                webSocketClient.getClass();
                RequestBuilder requestBuilder = new RequestBuilder();
                requestBuilder.url(webSocketClient.uri);
                Set<Map.Entry<String, String>> entrySet = webSocketClient.headers.entrySet();
                // Every configured header is copied onto the upgrade request before it is built.
                for (Map.Entry<String, String> entry : entrySet) {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
                ConversationLoader conversationLoader = requestBuilder.build();
                ConnectionListener connectionListener = webSocketClient.listener;
                OkHttpClient okHttpClient = webSocketClient.httpClient;
                okHttpClient.getClass();
                Intrinsics.checkNotNullParameter(conversationLoader, "request");
                Intrinsics.checkNotNullParameter(connectionListener, "listener");
                RealWebSocket realWebSocket = new RealWebSocket(TaskRunner.INSTANCE, conversationLoader, connectionListener, new Random(), okHttpClient.pingIntervalMillis, okHttpClient.minWebSocketMessageToCompress);
                Intrinsics.checkNotNullParameter(okHttpClient, "client");
                ConversationLoader originalRequest = realWebSocket.originalRequest;
                // Extension negotiation is reserved for the socket itself, so a caller-set
                // Sec-WebSocket-Extensions header fails the socket and no call is made.
                if (originalRequest.header("Sec-WebSocket-Extensions") != null) {
                    realWebSocket.failWebSocket(new ProtocolException("Request header not permitted: 'Sec-WebSocket-Extensions'"), null);
                } else {
                    OkHttpClientBuilder builder = new OkHttpClientBuilder(okHttpClient);
                    ImageTarget imageTarget = ImageTarget.NONE;
                    Intrinsics.checkNotNullParameter(imageTarget, "eventListener");
                    Intrinsics.checkNotNullParameter(imageTarget, "<this>");
                    FutureStep futureStep = new FutureStep(imageTarget, 8);
                    Intrinsics.checkNotNullParameter(futureStep, "<set-?>");
                    builder.eventListenerFactory = futureStep;
                    List protocols = RealWebSocket.PROTOCOLS;
                    Intrinsics.checkNotNullParameter(protocols, "protocols");
                    // The protocol list is checked on a copy: it needs http/1.1 or
                    // h2_prior_knowledge, h2_prior_knowledge must stand alone, and http/1.0 or
                    // null is rejected.
                    List mutableList = CollectionsKt.toMutableList(protocols);
                    Protocol protocol = Protocol.H2_PRIOR_KNOWLEDGE;
                    if (!(mutableList.contains(protocol) || mutableList.contains(Protocol.HTTP_1_1))) {
                        throw new IllegalArgumentException(Intrinsics.stringPlus("protocols must contain h2_prior_knowledge or http/1.1: ", mutableList).toString());
                    }
                    if (!(!mutableList.contains(protocol) || mutableList.size() <= 1)) {
                        throw new IllegalArgumentException(Intrinsics.stringPlus("protocols containing h2_prior_knowledge cannot use other protocols: ", mutableList).toString());
                    }
                    if (mutableList.contains(Protocol.HTTP_1_0)) {
                        throw new IllegalArgumentException(Intrinsics.stringPlus("protocols must not contain http/1.0: ", mutableList).toString());
                    }
                    if (mutableList.contains(null)) {
                        throw new IllegalArgumentException("protocols must not contain null".toString());
                    }
                    mutableList.remove(Protocol.SPDY_3);
                    // A different protocol list invalidates cached routes, so the route database
                    // is reset.
                    if (!Intrinsics.areEqual(mutableList, builder.protocols)) {
                        builder.routeDatabase = null;
                    }
                    List<? extends Protocol> unmodifiableList = Collections.unmodifiableList(mutableList);
                    Intrinsics.checkNotNullExpressionValue(unmodifiableList, "unmodifiableList(protocolsCopy)");
                    Intrinsics.checkNotNullParameter(unmodifiableList, "<set-?>");
                    builder.protocols = unmodifiableList;
                    OkHttpClient okHttpClient2 = new OkHttpClient(builder);
                    RequestBuilder newBuilder = new RequestBuilder(originalRequest);
                    newBuilder.header("Upgrade", "websocket");
                    newBuilder.header("Connection", "Upgrade");
                    newBuilder.header("Sec-WebSocket-Key", realWebSocket.key);
                    // Version 13 and permessage-deflate are the fixed handshake values; the key
                    // comes from the socket's own random generator.
                    newBuilder.header("Sec-WebSocket-Version", "13");
                    newBuilder.header("Sec-WebSocket-Extensions", "permessage-deflate");
                    ConversationLoader build = newBuilder.build();
                    RealCall realCall = new RealCall(okHttpClient2, build, true);
                    realWebSocket.call = realCall;
                    Intrinsics.checkNotNull(realCall);
                    realCall.enqueue(new ConnectCallback(realWebSocket, build));
                }
                // Stored even when the handshake was refused, so a later close call still finds a
                // socket.
                webSocketClient.webSocket = realWebSocket;
                return;
            default:
                // Closes the socket with a normal closure code.
                Intrinsics.checkNotNullParameter(stompClient, "this$0");
                // Closing before any open leaves webSocket null, and the call is then a no-op.
                WebSocket webSocket = ((WebSocketClient) stompClient).webSocket;
                if (webSocket != null) {
                    ((RealWebSocket) webSocket).close(1000, "");
                    return;
                }
                return;
        }
    }
}
