package app.sync;

import app.base.Helpers;
import app.di2.WebSocketServiceConnection;

import com.quaranix.messenger.android.io.model.receive.BackendVersion;
import com.quaranix.messenger.android.io.network.WebSocketService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tracks per-subscription results and observable states, keyed by the string ii.g_2.P builds from
 * the subscription.
 */
public final class SubscriptionRepository {
    public final HashMap pendingSubscriptions;
    public final LinkedHashMap results;
    public final LinkedHashMap states;
    public final WebSocketServiceConnection webSocketServiceStarter;

    public SubscriptionRepository(WebSocketServiceConnection webSocketServiceConnection) {
        Intrinsics.checkNotNullParameter(webSocketServiceConnection, "webSocketServiceStarter");
        this.webSocketServiceStarter = webSocketServiceConnection;
        this.pendingSubscriptions = new HashMap();
        this.results = new LinkedHashMap();
        this.states = new LinkedHashMap();
    }

    public final void subscribe(WebSocketService webSocketService, WebSocketSubscription webSocketSubscription) {
        Intrinsics.checkNotNullParameter(webSocketSubscription, "subscription");
        StringBuilder messageToSelect = new StringBuilder(webSocketSubscription.targetId);
        BackendVersion backendVersion = webSocketService.getSharedPrefsStorage().getBackendVersion();
        // Older backend versions select on "targetId.targetType".
        boolean z;
        if (backendVersion != null) {
            int major = backendVersion.getMajor();
            z = (1 <= major && major < 20) || (major == 20 ? backendVersion.getMinor() < 4
                    : major == 21 ? backendVersion.getMinor() < 1 : !(22 <= major && major <= Integer.MAX_VALUE));
        } else {
            z = false;
        }
        String targetType = webSocketSubscription.targetType;
        if (z && targetType != null) {
            messageToSelect.append('.');
            messageToSelect.append(targetType);
        }
        // The selector is a header expression matching the topic; the list is mutable so the token
        // header can be added.
        List topicSubscription = en.d0_2.mutableListOf(new ua.naiksoftware.stomp.dto.StompHeader[]{new ua.naiksoftware.stomp.dto.StompHeader("selector", "headers.toSubscribe=='" + messageToSelect + "'")});
        String subscriptionToken = webSocketSubscription.subscriptionToken;
        if (subscriptionToken != null) {
            topicSubscription.add(new ua.naiksoftware.stomp.dto.StompHeader("subscriptionToken", subscriptionToken));
        }
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.d(Helpers.concat2("WebSocket, targetType: ", targetType));
        ArrayList arrayList = new ArrayList(en.e0_2.collectionSizeOrDefault(topicSubscription, 10));
        for (ua.naiksoftware.stomp.dto.StompHeader stompHeader : (List<ua.naiksoftware.stomp.dto.StompHeader>) topicSubscription) {
            arrayList.add(Helpers.builderOf(stompHeader.a, ": ").append(stompHeader.b).append("\n").toString());
        }
        logger.d("WebSocket, headers: " + arrayList);
        ua.naiksoftware.stomp.StompClient stompClient = webSocketService.client;
        if (stompClient == null) {
            // Throws when the socket client was never set, so the null assignment after it is
            // never used.
            Intrinsics.throwUninitializedPropertyAccessException("client");
            stompClient = null;
        }
        il.c_2 source = stompClient.e(webSocketSubscription.destination.getDestination(), topicSubscription);
        SocketEventHandler socketEventHandler = new SocketEventHandler(webSocketService, 8);
        LambdaAdapter lambdaAdapter2 = new LambdaAdapter(2, socketEventHandler);
        source.getClass();
        // Results pass through the event handler mapping, then failures are mapped to a failed
        // response.
        ul.h0_2 mapped = new ul.h0_2(source, lambdaAdapter2, 0);
        ResponseMapper failedMapper = ResponseMapper.websocketFailedMapper;
        LambdaAdapter lambdaAdapter = new LambdaAdapter(3, failedMapper);
        ul.h0_2 h0_2Var = new ul.h0_2(mapped, lambdaAdapter, 1);
        Intrinsics.checkNotNullExpressionValue(h0_2Var, "@CheckReturnValue\n  fun \u2026cketResponse.Failed }\n  }");
        androidx.lifecycle.d1_2 resultLiveData = mg.a_2.O(h0_2Var);
        // A second subscribe for the same key replaces the stored result.
        this.results.put(ii.g_2.P(webSocketSubscription), resultLiveData);
        LinkedHashMap linkedHashMap2 = this.states;
        String strP = ii.g_2.P(webSocketSubscription);
        androidx.lifecycle.s0_2 s0_2Var = (androidx.lifecycle.s0_2) linkedHashMap2.get(ii.g_2.P(webSocketSubscription));
        // Reuses any existing state holder so observers already attached keep receiving updates.
        if (s0_2Var == null) {
            s0_2Var = new androidx.lifecycle.s0_2();
        }
        androidx.lifecycle.o1_2 stateObserver = new androidx.lifecycle.o1_2(s0_2Var, 6);
        s0_2Var.m(resultLiveData, new ab.n_2(20, stateObserver));
        linkedHashMap2.put(strP, s0_2Var);
    }

    /**
     * Returns the state for a subscription, subscribing at most once per key while a service is
     * bound.
     */
    public final androidx.lifecycle.s0_2 observe(WebSocketSubscription webSocketSubscription) {
        Intrinsics.checkNotNullParameter(webSocketSubscription, "subscription");
        WebSocketService service = this.webSocketServiceStarter.service;
        if (service != null) {
            if (!this.pendingSubscriptions.containsKey(ii.g_2.P(webSocketSubscription))) {
                subscribe(service, webSocketSubscription);
                this.pendingSubscriptions.put(ii.g_2.P(webSocketSubscription), webSocketSubscription);
            }
        } else {
            // With no service bound, any earlier state for the key is replaced by an empty one.
            this.states.put(ii.g_2.P(webSocketSubscription), new androidx.lifecycle.s0_2());
        }
        androidx.lifecycle.s0_2 obj = (androidx.lifecycle.s0_2) this.states.get(ii.g_2.P(webSocketSubscription));
        // Never returns null; a missing entry yields a fresh holder that is not stored.
        return obj == null ? new androidx.lifecycle.s0_2() : obj;
    }
}
