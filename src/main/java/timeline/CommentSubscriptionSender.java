/*
 * Coroutine body that subscribes the timeline view model to websocket updates for one item's
 * comments, unless that subscription is already active. It builds a WebSocketSubscription key from
 * the item's real target id, the TIMELINE_ITEM target type, the comment token and the destination.
 * It registers an observer on the subscription manager's stream and records that observer in the
 * model's activeSubscriptions map under the same key. invoke always runs a fresh copy made by
 * create, so each run reads the view model and item it was built with.
 */
package timeline;

import app.chat.TimelineItem;
import app.json.TimelineMentionsItem;
import app.sync.WebSocketSubscription;

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

import java.util.LinkedHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class CommentSubscriptionSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineViewModel model;
    public final TimelineMentionsItem item;
    public CommentSubscriptionSender(TimelineViewModel viewModel, TimelineMentionsItem timelineMentionsItem, Continuation continuation) {
        super(2, continuation);
        this.item = timelineMentionsItem;
        this.model = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TimelineMentionsItem timelineMentionsItem = item;
        return new CommentSubscriptionSender(model, timelineMentionsItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends, so invoke returns Unit as soon as the subscription work is
        // done.
        return ((CommentSubscriptionSender) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resume value that carries a failure is rethrown here, before any subscription work.
        ResultKt.throwOnFailure(obj);
        String commentSubscriptionToken = item.timelineItem.getCommentSubscriptionToken();
        // A null or blank token means there is nothing to subscribe to, and the coroutine finishes
        // without touching the map.
        if (commentSubscriptionToken != null && !StringsKt.isBlank(commentSubscriptionToken)) {
            TimelineItem timelineItem = item.timelineItem;
            WebSocketSubscription webSocketSubscription = new WebSocketSubscription(timelineItem.getRealTargetId(), TargetTypeEnum.TIMELINE_ITEM.getValue(), timelineItem.getCommentSubscriptionToken(), timelineItem.subscriptionDestination());
            // The map acts as the record of live subscriptions, so a key already present is not
            // subscribed a second time from here.
            if (!model.activeSubscriptions.containsKey(webSocketSubscription)) {
                TimelineViewModel timelineViewModel = model;
                LinkedHashMap linkedHashMap = timelineViewModel.activeSubscriptions;
                androidx.lifecycle.Observer observer = (androidx.lifecycle.Observer) linkedHashMap.get(webSocketSubscription);
                if (observer == null) {
                    observer = new SubscriptionObserver(timelineViewModel, 0);
                }
                // observeForever binds the observer to no lifecycle, so it keeps receiving updates
                // until it is removed elsewhere; the map entry stored next is what lets it be
                // found by key.
                timelineViewModel.webSocketSubscriptionManager.subscribe(webSocketSubscription).observeForever(observer);
                linkedHashMap.put(webSocketSubscription, observer);
            }
        }
        return Unit.INSTANCE;
    }

}
