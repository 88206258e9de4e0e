/*
 * Coroutine body that opens a live websocket subscription to the comments of one timeline item and
 * records it in the view model's activeSubscriptions map. create and invoke follow the Kotlin
 * suspend-lambda protocol: invoke builds a fresh instance bound to the given continuation and runs
 * invokeSuspend once. invokeSuspend never suspends. It builds a WebSocketSubscription key from the
 * item's target id, the timeline-item target type, the comment token and TimelineItemTopic, and
 * does nothing when that key is already in the map. Otherwise it observes the returned LiveData
 * forever and stores the observer under the key, so a map entry is what marks the item as
 * subscribed.
 */
package timeline;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.json.TimelineMentionsItem;
import app.sync.TimelineItemTopic;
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

/**
 * Subscribes the view model to the comments of a timeline item, unless it is already subscribed.
 */
public final class CommentSubscriptionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * {@link TimelineMentionsItem} instance
     */
    public final TimelineMentionsItem timelineItem;

    /**
     * {@link TimelineViewModel} instance
     */
    public final TimelineViewModel viewModel;

    public CommentSubscriptionCoroutine(TimelineViewModel viewModel, TimelineMentionsItem timelineItem,
                                        Continuation continuation) {
        // Arity 2 matches the Function2 signature used by the coroutine builder.
        super(2, continuation);
        this.timelineItem = timelineItem;
        this.viewModel = viewModel;
    }

    /**
     * Create this lambda coroutine instance
     *
     * @param obj          ignored value
     * @param continuation continuation instance
     * @return a new {@link CommentSubscriptionCoroutine} instance
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CommentSubscriptionCoroutine(viewModel, timelineItem, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast; create ignores it and copies the view model and item
        // into the new instance.
        return ((CommentSubscriptionCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is discarded because the body has no suspension points and always
        // finishes in one call.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure result passed in on resumption before any work is done.
        ResultKt.throwOnFailure(obj);
        String commentSubscriptionToken = timelineItem.timelineItem.getCommentSubscriptionToken();
        // The flag is set only for a non-null, non-blank token; a null, empty or whitespace-only
        // token means no subscription is attempted.
        boolean subscriptionErrorMessage = false;
        if (commentSubscriptionToken != null) {
            boolean blank = StringsKt.isBlank(commentSubscriptionToken);
            if (!blank)
                subscriptionErrorMessage = true;
        }
        if (subscriptionErrorMessage) {
            // This object is the map key below, so duplicate detection depends on how
            // WebSocketSubscription instances compare.
            WebSocketSubscription webSocketSubscriptionModel = new WebSocketSubscription(timelineItem.timelineItem.getRealTargetId(),
                    TargetTypeEnum.TIMELINE_ITEM.getValue(),
                    timelineItem.timelineItem.getCommentSubscriptionToken(),
                    TimelineItemTopic.INSTANCE);
            // Returning here keeps a second observer from being attached for the same key.
            if (viewModel.activeSubscriptions.containsKey(webSocketSubscriptionModel)) {
                return Unit.INSTANCE;
            }
            TimelineViewModel timelineViewModel = viewModel;
            LinkedHashMap activeSubscriptions = timelineViewModel.activeSubscriptions;
            Observer observer = (Observer) activeSubscriptions.get(webSocketSubscriptionModel);
            if (observer == null)
                observer = new SubscriptionObserver(timelineViewModel, 4);
            LiveData liveData = timelineViewModel.webSocketSubscriptionManager.subscribe(webSocketSubscriptionModel);
            // observeForever has no lifecycle owner, so the observer stays attached until
            // removeObserver is called; the map entry keeps the reference needed for that.
            liveData.observeForever(observer);
            activeSubscriptions.put(webSocketSubscriptionModel, observer);
        }
        return Unit.INSTANCE;
    }
}
