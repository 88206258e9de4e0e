package app.sync;

import app.base.Helpers;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import okhttp3.Headers;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import timber.log.Timber;
import ua.naiksoftware.stomp.dto.LifecycleEvent;

/**
 * Mirrors socket lifecycle callbacks into the client's connected flag, socket reference and
 * lifecycle events.
 */
public final class ConnectionListener extends WebSocketListener {
    public final WebSocketClient connection;

    public ConnectionListener(WebSocketClient webSocketClient) {
        Intrinsics.checkNotNullParameter(webSocketClient, "connectionProvider");
        this.connection = webSocketClient;
    }

    @Override
    public final void onClosed(WebSocket webSocket, int code, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(reason, "reason");
        Timber.d(Helpers.concat2("WebSocket - closed, reason: ", reason));
        WebSocketClient webSocketClient = this.connection;
        // Cleared before the CLOSED event so listeners see the client already disconnected.
        webSocketClient.connected = false;
        webSocketClient.webSocket = null;
        webSocketClient.emitLifecycleEvent(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    @Override
    public final void onFailure(WebSocket webSocket, Throwable t, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(t, "t");
        Timber.d("WebSocket - failure, response: " + response);
        // On failure an error event is sent first, then CLOSED, so listeners get both.
        LifecycleEvent event = new LifecycleEvent(LifecycleEvent.Type.ERROR, new Exception(t));
        WebSocketClient webSocketClient = this.connection;
        webSocketClient.emitLifecycleEvent(event);
        // Cleared before the CLOSED event, as on close.
        webSocketClient.connected = false;
        webSocketClient.webSocket = null;
        webSocketClient.emitLifecycleEvent(new LifecycleEvent(LifecycleEvent.Type.CLOSED));
    }

    @Override
    public final void onMessage(WebSocket webSocket, String text) {
        this.connection.emitMessage(text);
    }

    @Override
    public final void onOpen(WebSocket webSocket, Response response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(response, "response");
        Timber.d("WebSocket - opened");
        LifecycleEvent event = new LifecycleEvent(LifecycleEvent.Type.OPENED);
        Headers headers = response.headers();
        Iterable names = (Iterable) headers.names();
        // Sizes the map for the header count, at least 16; with 10 headers this gives at least 16
        // slots.
        int iCoerceAtLeast = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(names, 10)), 16);
        LinkedHashMap linkedHashMap = new LinkedHashMap(iCoerceAtLeast);
        Iterator it = names.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            Pair pair = new Pair(name, headers.get(name));
            linkedHashMap.put(pair.getFirst(), pair.getSecond());
        }
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Object item : linkedHashMap.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            // Headers whose value lookup returns null are dropped.
            if (entry.getValue() != null) {
                linkedHashMap2.put(entry.getKey(), entry.getValue());
            }
        }
        // The sorted copy is built and discarded; it does not affect state.
        new TreeMap(linkedHashMap2);
        WebSocketClient webSocketClient = this.connection;
        // Set before emitting OPENED so listeners already see the connection as up.
        webSocketClient.connected = true;
        webSocketClient.emitLifecycleEvent(event);
    }
}
