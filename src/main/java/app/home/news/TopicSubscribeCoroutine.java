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

/**
 * Subscribes the comments view model to one websocket topic, at most once for each subscription
 * key.
 */
public final class TopicSubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $appId;
    public final TopicDestination $repository;
    public final String $text;
    public final TargetTypeEnum $targetType;
    public final CommentsViewModel this$0;

    public TopicSubscribeCoroutine(String str, String str2, TargetTypeEnum targetTypeEnum, TopicDestination topicDestination, CommentsViewModel commentsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$text = str;
        this.$appId = str2;
        this.$targetType = targetTypeEnum;
        this.$repository = topicDestination;
        this.this$0 = commentsViewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TopicSubscribeCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TopicSubscribeCoroutine(this.$text, this.$appId, this.$targetType, this.$repository, this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        String str = this.$text;
        // A null or blank text makes no subscription.
        if (str == null || StringsKt.isBlank(str)) {
            return Unit.INSTANCE;
        }
        WebSocketSubscription webSocketSubscription = new WebSocketSubscription(this.$appId, this.$targetType.getValue(), this.$text, this.$repository);
        CommentsViewModel commentsViewModel = this.this$0;
        // Subscriptions that already exist are skipped, so an observer is never added twice. This
        // also means the get that follows always finds no entry.
        if (commentsViewModel.subscriptions.containsKey(webSocketSubscription)) {
            return Unit.INSTANCE;
        }
        Observer observer = (Observer) commentsViewModel.subscriptions.get(webSocketSubscription);
        if (observer == null) {
            observer = new ObserverDispatcher(commentsViewModel, 14);
        }
        // observeForever is not tied to a lifecycle, so the observer is kept in subscriptions
        // where it can be removed later.
        commentsViewModel.getSubscriptionManager().observe(webSocketSubscription).observeForever(observer);
        commentsViewModel.subscriptions.put(webSocketSubscription, observer);
        return Unit.INSTANCE;
    }
}
