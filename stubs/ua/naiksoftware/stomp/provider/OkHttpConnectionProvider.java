// Stand-in for the STOMP library ua.naiksoftware:stomp, which no registry serves: the transport
// over an OkHttp web socket.
package ua.naiksoftware.stomp.provider;

import java.util.Map;
import java.util.TreeMap;

import okhttp3.Headers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

public class OkHttpConnectionProvider extends AbstractConnectionProvider {
    private final String mUri;
    private final Map<String, String> mConnectHttpHeaders;
    private final OkHttpClient mOkHttpClient;
    private volatile WebSocket openSocket;

    public OkHttpConnectionProvider(String uri, Map<String, String> connectHttpHeaders, OkHttpClient okHttpClient) {
        mUri = uri;
        mConnectHttpHeaders = connectHttpHeaders != null ? connectHttpHeaders : new TreeMap<>();
        mOkHttpClient = okHttpClient;
    }

    @Override
    protected void rawDisconnect() {
        WebSocket socket = openSocket;
        if (socket != null) {
            socket.close(1000, "");
        }
    }

    @Override
    protected void createWebSocketConnection() {
        Request.Builder requestBuilder = new Request.Builder().url(mUri);
        for (Map.Entry<String, String> header : mConnectHttpHeaders.entrySet()) {
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        openSocket = mOkHttpClient.newWebSocket(requestBuilder.build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                LifecycleEvent openEvent = new LifecycleEvent(LifecycleEvent.Type.OPENED);
                TreeMap<String, String> headersAsMap = new TreeMap<>();
                Headers headers = response.headers();
                for (String name : headers.names()) {
                    headersAsMap.put(name, headers.get(name));
                }
                openEvent.setHandshakeResponseHeaders(headersAsMap);
                emitLifecycleEvent(openEvent);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                emitMessage(text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                emitMessage(bytes.utf8());
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                openSocket = null;
                emitLifecycleEvent(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                emitLifecycleEvent(new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(t)));
                openSocket = null;
                emitLifecycleEvent(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, reason);
            }
        });
    }

    @Override
    protected void rawSend(String stompMessage) {
        WebSocket socket = openSocket;
        if (socket != null) {
            socket.send(stompMessage);
        }
    }

    @Override
    protected Object getSocket() {
        return openSocket;
    }
}
