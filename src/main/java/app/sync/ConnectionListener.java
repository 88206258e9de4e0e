package app.sync;

import app.base.Helpers;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mirrors socket lifecycle callbacks into the client's connected flag, socket reference and
 * lifecycle events.
 */
public final class ConnectionListener extends yi.f_2 {
    public final WebSocketClient connection;

    public ConnectionListener(WebSocketClient webSocketClient) {
        Intrinsics.checkNotNullParameter(webSocketClient, "connectionProvider");
        this.connection = webSocketClient;
    }

    @Override
    public final void I(hr.f_2 webSocket, String reason) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(reason, "reason");
        xt.a_2 logger = xt.c_2.a;
        logger.a(Helpers.concat2("WebSocket - closed, reason: ", reason));
        WebSocketClient webSocketClient = this.connection;
        // Cleared before the CLOSED event so listeners see the client already disconnected.
        webSocketClient.connected = false;
        webSocketClient.webSocket = null;
        webSocketClient.emitLifecycleEvent(new zt.b_2(zt.a_2.CLOSED));
    }

    @Override
    public final void J(uq.v0_2 webSocket, Throwable t, uq.o0_2 response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(t, "t");
        xt.c_2.a.a("WebSocket - failure, response: " + response);
        // On failure an error event is sent first, then CLOSED, so listeners get both.
        zt.b_2 event = new zt.b_2(new Exception(t));
        WebSocketClient webSocketClient = this.connection;
        webSocketClient.emitLifecycleEvent(event);
        // Here connected is not reset, unlike on close.
        webSocketClient.webSocket = null;
        webSocketClient.emitLifecycleEvent(new zt.b_2(zt.a_2.CLOSED));
    }

    @Override
    public final void K(hr.f_2 webSocket, uq.o0_2 response) {
        Intrinsics.checkNotNullParameter(webSocket, "webSocket");
        Intrinsics.checkNotNullParameter(response, "response");
        xt.c_2.a.a("WebSocket - opened");
        zt.b_2 event = new zt.b_2(zt.a_2.OPENED);
        uq.y_2 headers = response.Y;
        Iterable names = (Iterable) headers.f();
        // Sizes the map for the header count, at least 16; with 10 headers this gives at least 16
        // slots.
        int iCoerceAtLeast = xn.t_2.coerceAtLeast(en.y0_2.mapCapacity(en.e0_2.collectionSizeOrDefault(names, 10)), 16);
        LinkedHashMap linkedHashMap = new LinkedHashMap(iCoerceAtLeast);
        Iterator it = names.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            Pair pair = new Pair(name, headers.b(name));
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
