/*
 * A coroutine body that subscribes a CommentsViewModel to updates for one target. It builds a
 * WebSocketSubscription key from the target id, the target type value, the token and the
 * destination. It skips the work when the token is missing or the key is already in the view
 * model's subscriptions map. Otherwise it observes the subscription manager's LiveData for that
 * key with observeForever and records the observer in the map under the key.
 */
package app.home.news;

import app.sync.TopicDestination;
import app.sync.WebSocketSubscription;
import app.observer.ObserverDispatcher;

import com.quaranix.messenger.android.feature.home.news.CommentsViewModel;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

import androidx.lifecycle.Observer;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class TopicSubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $targetId;
    public final TopicDestination $destination;
    /**
     * Checked first; without a usable token nothing else is read.
     */
    public final String $subscriptionToken;
    public final TargetTypeEnum $targetType;
    public final CommentsViewModel this$0;

    public TopicSubscribeCoroutine(String str, String str2, TargetTypeEnum targetTypeEnum, TopicDestination topicDestination, CommentsViewModel commentsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$subscriptionToken = str;
        this.$targetId = str2;
        this.$targetType = targetTypeEnum;
        this.$destination = topicDestination;
        this.this$0 = commentsViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TopicSubscribeCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TopicSubscribeCoroutine(this.$subscriptionToken, this.$targetId, this.$targetType, this.$destination, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        String str = this.$subscriptionToken;
        // A null or blank token makes no subscription.
        if (str == null || StringsKt.isBlank(str)) {
            return Unit.INSTANCE;
        }
        // A new key object is built on each run. The containsKey check below compares it with
        // stored keys using the map's equality.
        WebSocketSubscription webSocketSubscription = new WebSocketSubscription(this.$targetId, this.$targetType.getValue(), this.$subscriptionToken, this.$destination);
        CommentsViewModel commentsViewModel = this.this$0;
        // An existing entry ends the run, so each key is registered at most once through this
        // path.
        if (commentsViewModel.subscriptions.containsKey(webSocketSubscription)) {
            return Unit.INSTANCE;
        }
        Observer observer = (Observer) commentsViewModel.subscriptions.get(webSocketSubscription);
        if (observer == null) {
            // The observer is created with the view model, so events from this subscription are
            // handed back to it.
            observer = new ObserverDispatcher(commentsViewModel, 14);
        }
        // observeForever keeps the observer active without any lifecycle, so it stays registered
        // until it is removed explicitly.
        commentsViewModel.getSubscriptionManager().observe(webSocketSubscription).observeForever(observer);
        // The entry is stored after registration; the containsKey check then blocks a second
        // registration for the same key.
        commentsViewModel.subscriptions.put(webSocketSubscription, observer);
        return Unit.INSTANCE;
    }
}
