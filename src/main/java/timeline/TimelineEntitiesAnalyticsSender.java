/*
 * Coroutine body that turns the view model's pendingSubscriptions map into analytics events and
 * stores them with one insertAll call on the analytics tracker's DAO. Each map entry becomes one
 * AnalyticsEvent of type TIMELINE_ITEM in the STREAM context. The map is only read here and is not
 * cleared.
 */
package timeline;

import app.sync2.AnalyticsTracker;
import app.chat.AnalyticsEvent;

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel;
import com.quaranix.messenger.android.io.model.send.AnalyticsContextType;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TimelineEntitiesAnalyticsSender extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineViewModel model;

    public TimelineEntitiesAnalyticsSender(TimelineViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.model = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimelineEntitiesAnalyticsSender(model, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimelineEntitiesAnalyticsSender sender = (TimelineEntitiesAnalyticsSender) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body's result is ignored, and invoke always returns Unit.
        sender.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        TimelineViewModel viewModel = model;
        AnalyticsTracker tracker = viewModel.analyticsEventRepository;
        LinkedHashMap entities = viewModel.pendingSubscriptions;
        AnalyticsEventType eventType = AnalyticsEventType.TIMELINE_ITEM;
        AnalyticsContextType contextType = AnalyticsContextType.STREAM;
        // The list is sized to the entry count. An empty map yields an empty list, and insertAll
        // is still called.
        ArrayList events = new ArrayList<>(entities.size());
        for (Map.Entry entry : (Set<Map.Entry>) entities.entrySet()) {
            String key = (String) entry.getKey();
            // The value is cast to Number and widened, so Integer and Long values both work; any
            // other type throws ClassCastException. For example, the entry "abc" → 5 becomes the
            // event ("abc", 5, 0, 0, TIMELINE_ITEM, STREAM, false, null, 0).
            long value = ((Number) entry.getValue()).longValue();
            events.add(new AnalyticsEvent(key, value, 0L, 0L, eventType, contextType, false, null, 0L));
        }
        tracker.getAnalyticsDao().insertAll(events);
        return Unit.INSTANCE;
    }
}
