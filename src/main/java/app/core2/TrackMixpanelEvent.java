/*
 * Coroutine body that sends one named analytics event, with optional JSON properties, through the
 * tracker's Mixpanel instance and then flushes it. Tracking is skipped when the user has opted
 * out, but flush runs either way. Any Exception is logged and swallowed, so it never reaches the
 * caller's coroutine. The body has no suspension point and finishes in a single invokeSuspend
 * call.
 */
package app.core2;

import logging.Logger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class TrackMixpanelEvent extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JSONObject $properties;
    public final AnalyticsTracker this$0;
    public final String $eventName;

    public TrackMixpanelEvent(JSONObject jSONObject, AnalyticsTracker analyticsTracker, String str, Continuation continuation) {
        super(2, continuation);
        this.$properties = jSONObject;
        this.this$0 = analyticsTracker;
        this.$eventName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh copy bound to the given continuation, so each start gets its own
        // instance.
        return new TrackMixpanelEvent(this.$properties, this.this$0, this.$eventName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs that copy at once; the scope argument is only cast, never used.
        return ((TrackMixpanelEvent) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        try {
            JSONObject properties = this.$properties;
            AnalyticsTracker analyticsTracker = this.this$0;
            if (properties != null) {
                // Only events with properties are written to the debug log.
                Logger.appLogger.debug("Mixpanel event: " + this.$eventName + " with properties: " + properties);
                com.mixpanel.android.mpmetrics.MixpanelAPI mixpanel = analyticsTracker.getMixpanelAPI();
                if (!mixpanel.hasOptedOutTracking()) {
                    mixpanel.track(this.$eventName, properties);
                }
            }
            if (properties == null) {
                com.mixpanel.android.mpmetrics.MixpanelAPI mixpanel2 = analyticsTracker.getMixpanelAPI();
                if (!mixpanel2.hasOptedOutTracking() && !mixpanel2.hasOptedOutTracking()) {
                    mixpanel2.track(this.$eventName, null);
                }
            }
            analyticsTracker.getMixpanelAPI().flush();
        } catch (Exception e) {
            Logger.appLogger.error(e.getMessage());
        }
        return unit;
    }
}
