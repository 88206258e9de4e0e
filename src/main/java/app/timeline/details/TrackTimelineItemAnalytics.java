/*
 * Coroutine body that records one analytics event for a timeline item shown as standalone content.
 * It passes the item id, the view model's creation time and the timestamp given at construction to
 * the analytics repository.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TrackTimelineItemAnalytics extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String itemId;
    public final long timestamp;
    public final TimelineDetailsViewModel viewModel;

    public TrackTimelineItemAnalytics(TimelineDetailsViewModel viewModel, String itemId, long timestamp, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.itemId = itemId;
        this.timestamp = timestamp;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TrackTimelineItemAnalytics(this.viewModel, this.itemId, this.timestamp, completion);
    }

    /**
     * invoke discards what invokeSuspend returns and always yields Unit, running the body
     * synchronously on the copy made by create.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        TrackTimelineItemAnalytics coroutine = (TrackTimelineItemAnalytics) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        TimelineDetailsViewModel model = this.viewModel;
        // createdAtMillis is read from the view model when the body runs, while timestamp was
        // fixed when this instance was built; the event type is always a timeline item and the
        // context always standalone.
        model.analyticsEventRepository.trackAnalyticsEvent(this.itemId, model.createdAtMillis, this.timestamp, AnalyticsEventType.TIMELINE_ITEM, AnalyticsContextType.STANDALONE);
        return Unit.INSTANCE;
    }
}
