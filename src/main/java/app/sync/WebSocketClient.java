package app.sync;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.WebSocket;
import ua.naiksoftware.stomp.provider.AbstractConnectionProvider;

/**
 * Keeps the connect parameters itself; webSocket stays null until WebSocketOpener opens it.
 */
public final class WebSocketClient extends AbstractConnectionProvider {
    public boolean connected;
    public final String uri;
    public final Map headers;
    public final OkHttpClient httpClient;
    public final ConnectionListener listener;
    public final JsonAdapter adapter;
    public WebSocket webSocket;

    public WebSocketClient(String mUri, Map connectHttpHeaders, OkHttpClient mOkHttpClient) {
        Intrinsics.checkNotNullParameter(mUri, "mUri");
        Intrinsics.checkNotNullParameter(connectHttpHeaders, "connectHttpHeaders");
        Intrinsics.checkNotNullParameter(mOkHttpClient, "mOkHttpClient");
        this.uri = mUri;
        this.headers = connectHttpHeaders;
        this.httpClient = mOkHttpClient;
        this.listener = new ConnectionListener(this);
        // Adapter for a JSON list of strings.
        this.adapter = new Moshi.Builder().build().adapter(Types.newParameterizedType(List.class, String.class));
    }

    @Override
    protected void createWebSocketConnection() {
        new WebSocketOpener(this, 0).run();
    }

    @Override
    protected void rawDisconnect() {
        new WebSocketOpener(this, 1).run();
    }

    @Override
    protected void rawSend(String stompMessage) {
        webSocket.send(stompMessage);
    }

    @Override
    protected Object getSocket() {
        return webSocket;
    }
}
