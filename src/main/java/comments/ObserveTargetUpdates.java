/*
 * Coroutine body that subscribes the view model to live updates for one piece of content through
 * the websocket subscription manager, at most once per subscription key. It builds a
 * WebSocketSubscription from the content name, target type value, content id and resolver. If
 * pendingObservers already holds that key, it does nothing more. Otherwise it registers an
 * ObserverDispatcher on the subscription's LiveData with observeForever and records the observer
 * in pendingObservers under the same key.
 */
package comments;

import app.sync.TopicDestination;
import app.sync.WebSocketSubscription;

import androidx.lifecycle.Observer;

import app.observer.ObserverDispatcher;

import com.quaranix.messenger.android.io.model.receive.TargetTypeEnum;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Registers an observer for updates of the target content unless one is already registered.
 */
public final class ObserveTargetUpdates extends SuspendLambda implements Function2<Object, Object, Object> {

    public final String contentId;

    public final String contentName;

    public final TargetTypeEnum targetType;

    public final TopicDestination resolver;

    public final SubCommentsViewModel viewModel;

    public ObserveTargetUpdates(String contentId, String contentName, TargetTypeEnum targetType, TopicDestination resolver,
                                SubCommentsViewModel viewModel, Continuation $completion) {
        super(2, $completion);
        this.contentId = contentId;
        this.contentName = contentName;
        this.targetType = targetType;
        this.resolver = resolver;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();

        ResultKt.throwOnFailure($result);

        // A null, empty or whitespace-only content id means there is nothing to subscribe to, so
        // the body returns Unit without touching the map; for example a single space is skipped.
        boolean isBlank = (this.contentId == null || StringsKt.isBlank(this.contentId));
        if (!isBlank) {
            String targetTypeValue = targetType.getValue();
            // Used as the map key, so whether two calls count as the same subscription depends on
            // how WebSocketSubscription compares its four values.
            WebSocketSubscription subscription =
                    new WebSocketSubscription(contentName, targetTypeValue, contentId, resolver);

            if (!viewModel.pendingObservers.containsKey(subscription)) {
                Observer observer = (Observer) viewModel.pendingObservers.get(subscription);
                if (observer == null) {
                    observer = new ObserverDispatcher(viewModel, 10);
                }

                // observeForever is not bound to a lifecycle, so the observer stays registered
                // until removeObserver is called with this same instance; storing it in
                // pendingObservers keeps that instance reachable.
                viewModel.webSocketSubscriptionManager.observe(subscription).observeForever(
                        observer
                );

                viewModel.pendingObservers.put(subscription, observer);
            }

        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ObserveTargetUpdates(
                contentId,
                contentName,
                targetType,
                resolver,
                viewModel,
                completion
        );
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ObserveTargetUpdates observeTargetUpdates = (ObserveTargetUpdates) create((CoroutineScope) p1, (Continuation) p2);
        return observeTargetUpdates.invokeSuspend(Unit.INSTANCE);
    }
}
