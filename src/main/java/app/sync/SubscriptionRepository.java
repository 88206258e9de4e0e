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
 * Tracks per-subscription results and observable states, keyed by the subscription's string form.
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
        boolean selectsOnTargetType;
        if (backendVersion != null) {
            int major = backendVersion.getMajor();
            selectsOnTargetType = (1 <= major && major < 20) || (major == 20 ? backendVersion.getMinor() < 4
                    : major == 21 ? backendVersion.getMinor() < 1 : !(22 <= major && major <= Integer.MAX_VALUE));
        } else {
            selectsOnTargetType = false;
        }
        String targetType = webSocketSubscription.targetType;
        if (selectsOnTargetType && targetType != null) {
            messageToSelect.append('.');
            messageToSelect.append(targetType);
        }
        // The selector is a header expression matching the topic; the list is mutable so the token
        // header can be added.
        List topicSubscription = kotlin.collections.CollectionsKt.mutableListOf(new ua.naiksoftware.stomp.dto.StompHeader[]{new ua.naiksoftware.stomp.dto.StompHeader("selector", "headers.toSubscribe=='" + messageToSelect + "'")});
        String subscriptionToken = webSocketSubscription.subscriptionToken;
        if (subscriptionToken != null) {
            topicSubscription.add(new ua.naiksoftware.stomp.dto.StompHeader("subscriptionToken", subscriptionToken));
        }
        timber.log.Timber.Forest logger = timber.log.Timber.Forest;
        logger.d(Helpers.concat2("WebSocket, targetType: ", targetType));
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(topicSubscription, 10));
        for (ua.naiksoftware.stomp.dto.StompHeader stompHeader : (List<ua.naiksoftware.stomp.dto.StompHeader>) topicSubscription) {
            arrayList.add(Helpers.builderOf(stompHeader.getKey(), ": ").append(stompHeader.getValue()).append("\n").toString());
        }
        logger.d("WebSocket, headers: " + arrayList);
        ua.naiksoftware.stomp.StompClient stompClient = webSocketService.client;
        if (stompClient == null) {
            // Throws when the socket client was never set, so the null assignment after it is
            // never used.
            Intrinsics.throwUninitializedPropertyAccessException("client");
            stompClient = null;
        }
        io.reactivex.Flowable source = stompClient.topic(webSocketSubscription.destination.getDestination(), topicSubscription);
        SocketEventHandler socketEventHandler = new SocketEventHandler(webSocketService, 8);
        LambdaAdapter lambdaAdapter2 = new LambdaAdapter(2, socketEventHandler);
        source.getClass();
        // Results pass through the event handler mapping, then failures are mapped to a failed
        // response.
        io.reactivex.Flowable mapped = source.map(lambdaAdapter2::apply);
        ResponseMapper failedMapper = ResponseMapper.websocketFailedMapper;
        LambdaAdapter lambdaAdapter = new LambdaAdapter(3, failedMapper);
        io.reactivex.Flowable h0_2Var = mapped.onErrorReturn(lambdaAdapter::apply);
        Intrinsics.checkNotNullExpressionValue(h0_2Var, "@CheckReturnValue\n  fun \u2026cketResponse.Failed }\n  }");
        androidx.lifecycle.LiveData resultLiveData = androidx.lifecycle.FlowLiveDataConversions.asLiveData(kotlinx.coroutines.reactive.ReactiveFlowKt.asFlow(h0_2Var));
        // A second subscribe for the same key replaces the stored result.
        androidx.lifecycle.LiveData previousResult = (androidx.lifecycle.LiveData) this.results.put(String.valueOf(webSocketSubscription), resultLiveData);
        LinkedHashMap linkedHashMap2 = this.states;
        String strP = String.valueOf(webSocketSubscription);
        androidx.lifecycle.MediatorLiveData s0_2Var = (androidx.lifecycle.MediatorLiveData) linkedHashMap2.get(String.valueOf(webSocketSubscription));
        // Reuses any existing state holder so observers already attached keep receiving updates.
        if (s0_2Var == null) {
            s0_2Var = new androidx.lifecycle.MediatorLiveData();
        } else if (previousResult != null) {
            s0_2Var.removeSource(previousResult);
        }
        androidx.lifecycle.MediatorLiveData state = s0_2Var;
        androidx.lifecycle.Observer stateObserver = state::setValue;
        s0_2Var.addSource(resultLiveData, stateObserver);
        linkedHashMap2.put(strP, s0_2Var);
    }

    /**
     * Returns the state for a subscription, subscribing at most once per key while a service is
     * bound.
     */
    public final androidx.lifecycle.MediatorLiveData observe(WebSocketSubscription webSocketSubscription) {
        Intrinsics.checkNotNullParameter(webSocketSubscription, "subscription");
        WebSocketService service = this.webSocketServiceStarter.getService();
        if (service != null) {
            if (!this.pendingSubscriptions.containsKey(String.valueOf(webSocketSubscription))) {
                subscribe(service, webSocketSubscription);
                this.pendingSubscriptions.put(String.valueOf(webSocketSubscription), webSocketSubscription);
            }
        } else {
            // With no service bound, any earlier state for the key is replaced by an empty one.
            this.states.put(String.valueOf(webSocketSubscription), new androidx.lifecycle.MediatorLiveData());
        }
        androidx.lifecycle.MediatorLiveData obj = (androidx.lifecycle.MediatorLiveData) this.states.get(String.valueOf(webSocketSubscription));
        // Never returns null; a missing entry yields a fresh holder that is not stored.
        return obj == null ? new androidx.lifecycle.MediatorLiveData() : obj;
    }

    /**
     * Forgets a subscription: its state holder stops following the socket results, and it is not
     * subscribed again after a reconnect.
     */
    public final void unsubscribe(WebSocketSubscription webSocketSubscription) {
        Intrinsics.checkNotNullParameter(webSocketSubscription, "subscription");
        String key = String.valueOf(webSocketSubscription);
        this.pendingSubscriptions.remove(key);
        androidx.lifecycle.LiveData result = (androidx.lifecycle.LiveData) this.results.remove(key);
        androidx.lifecycle.MediatorLiveData state = (androidx.lifecycle.MediatorLiveData) this.states.remove(key);
        if (state != null && result != null) {
            state.removeSource(result);
        }
    }

    /**
     * Subscribes every subscription made so far again on the bound service, for example after the
     * socket has reconnected.
     */
    public final void resubscribe() {
        WebSocketService service = this.webSocketServiceStarter.getService();
        if (service == null) {
            return;
        }
        for (Object subscription : new ArrayList(this.pendingSubscriptions.values())) {
            subscribe(service, (WebSocketSubscription) subscription);
        }
    }
}
