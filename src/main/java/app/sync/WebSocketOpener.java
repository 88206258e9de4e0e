/*
 * Opens or closes the web socket of a WebSocketClient as an RxJava Action. Kind 0 builds a request
 * from the client's URI and headers, connects it through the client's HTTP client and listener,
 * and stores the new socket on the client. Any other kind closes that stored socket. The two kinds
 * share state only through the client's webSocket field, so a close does nothing while no socket
 * has been stored.
 */
package app.sync;

import java.net.ProtocolException;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public final class WebSocketOpener implements Action {
    public final int kind;
    public final WebSocketClient owner;

    public WebSocketOpener(WebSocketClient stompClient, int i) {
        this.kind = i;
        this.owner = stompClient;
    }

    @Override // ol.Action
    public final void run() {
        int i = this.kind;
        WebSocketClient stompClient = this.owner;
        switch (i) {
            case 0:
                // Builds the upgrade request and connects the web socket.
                Intrinsics.checkNotNullParameter(stompClient, "this$0");
                WebSocketClient webSocketClient = (WebSocketClient) stompClient;
                webSocketClient.getClass();
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(webSocketClient.uri);
                Set<Map.Entry<String, String>> entrySet = (Set<Map.Entry<String, String>>) webSocketClient.headers.entrySet();
                // Each map entry becomes one request header, and addHeader adds to any existing
                // value with the same name rather than replacing it.
                for (Map.Entry<String, String> entry : entrySet) {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }
                Request request = requestBuilder.build();
                ConnectionListener connectionListener = webSocketClient.listener;
                OkHttpClient okHttpClient = webSocketClient.httpClient;
                Intrinsics.checkNotNullParameter(request, "request");
                Intrinsics.checkNotNullParameter(connectionListener, "listener");
                // OkHttp adds the upgrade headers (key, version 13, permessage-deflate) and fails
                // the socket if the caller set Sec-WebSocket-Extensions itself.
                WebSocket realWebSocket = okHttpClient.newWebSocket(request, connectionListener);
                // newWebSocket returns at once while the handshake goes on in the background, so
                // the stored socket may still be connecting and the results arrive through the
                // listener.
                webSocketClient.webSocket = realWebSocket;
                return;
            default:
                // Closes the socket with a normal closure code.
                Intrinsics.checkNotNullParameter(stompClient, "this$0");
                WebSocket webSocket = ((WebSocketClient) stompClient).webSocket;
                // The field is not cleared after closing, so each later close run goes to the same
                // socket again.
                if (webSocket != null) {
                    webSocket.close(1000, "");
                    return;
                }
                return;
        }
    }
}
