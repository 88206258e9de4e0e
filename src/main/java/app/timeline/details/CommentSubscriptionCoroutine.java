/*
 * Coroutine body that subscribes the details view model to web-socket updates for a timeline
 * item's comments. It builds a subscription key from the item's real target id, the timeline-item
 * target type, the comment subscription token and a topic, then observes the manager's stream for
 * that key. The view model's subscriptionMap records each key with its observer, and this path
 * never registers an equal key twice.
 */
package app.timeline.details;

import androidx.lifecycle.Observer;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;
import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

import app.chat.TimelineItem;
import app.observer.ObserverDispatcher;
import app.sync.TimelineItemTopic;
import app.sync.WebSocketSubscription;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

public final class CommentSubscriptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineItem item;
    public final TimelineDetailsViewModel viewModel;

    public CommentSubscriptionCoroutine(TimelineDetailsViewModel viewModel, TimelineItem timelineItem, Continuation continuation) {
        super(2, continuation);
        this.item = timelineItem;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TimelineItem timelineItem = this.item;
        return new CommentSubscriptionCoroutine(this.viewModel, timelineItem, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CommentSubscriptionCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        Unit unit = Unit.INSTANCE;
        TimelineItem timelineItem = this.item;
        // A null item, or a token that is null, empty or only whitespace, ends the coroutine
        // without subscribing.
        if (timelineItem != null) {
            String commentSubscriptionToken = timelineItem.getCommentSubscriptionToken();
            boolean hasToken = false;
            if (commentSubscriptionToken != null && !StringsKt.isBlank(commentSubscriptionToken)) {
                hasToken = true;
            }
            if (hasToken) {
                WebSocketSubscription webSocketSubscription = new WebSocketSubscription(timelineItem.getRealTargetId(), TargetTypeEnum.TIMELINE_ITEM.getValue(), timelineItem.getCommentSubscriptionToken(), TimelineItemTopic.INSTANCE);
                TimelineDetailsViewModel model = this.viewModel;
                // Duplicates are judged by key equality: a second run for an equal subscription
                // returns here and leaves the first observer in place.
                if (model.subscriptionMap.containsKey(webSocketSubscription)) {
                    return unit;
                }
                LinkedHashMap linkedHashMap = model.subscriptionMap;
                Observer observer = (Observer) linkedHashMap.get(webSocketSubscription);
                if (observer == null) {
                    observer = new ObserverDispatcher(model, 16);
                }
                // observeForever is not bound to a lifecycle, so the observer stays active until
                // removed; the map entry written next is the only place this code keeps it.
                model.webSocketSubscriptionManager.observe(webSocketSubscription).observeForever(observer);
                linkedHashMap.put(webSocketSubscription, observer);
            }
        }
        return unit;
    }
}
