package app.sync;

import com.squareup.moshi.JsonAdapter;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the connect parameters itself as well as passing them to the base client; webSocket stays
 * null until set elsewhere.
 */
public final class WebSocketClient extends StompClient {
    public boolean connected;
    public final String uri;
    public final Map headers;
    public final uq.h0_2 httpClient;
    public final ConnectionListener listener;
    public final JsonAdapter adapter;
    public uq.v0_2 webSocket;

    public WebSocketClient(String mUri, Map connectHttpHeaders, uq.h0_2 mOkHttpClient) {
        super(mUri, connectHttpHeaders, mOkHttpClient);
        Intrinsics.checkNotNullParameter(mUri, "mUri");
        Intrinsics.checkNotNullParameter(connectHttpHeaders, "connectHttpHeaders");
        Intrinsics.checkNotNullParameter(mOkHttpClient, "mOkHttpClient");
        this.uri = mUri;
        this.headers = connectHttpHeaders;
        this.httpClient = mOkHttpClient;
        this.listener = new ConnectionListener(this);
        // Adapter for a JSON list of strings.
        this.adapter = new com.squareup.moshi.h0_2(new ag.d_2(1)).b(x.e_2.M(List.class, String.class));
    }
}
