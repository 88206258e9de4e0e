package app.channel.ui;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import app.translation.ActionAdapter;
import app.core2.RetryWithDelay;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Turns send-channel-read requests into a shared stream of results that retries every two seconds
 * on error.
 */
public final class ChannelReadPipeline {
    public final um.d_2 sendChannelReadSubject;
    public final CoyoApiInterface coyoApi;
    public final io.reactivex.rxjava3.core.Observable channelReadEvents;

    public ChannelReadPipeline(io.reactivex.rxjava3.core.Scheduler scheduler, CoyoApiInterface coyoApiInterface) {
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        this.coyoApi = coyoApiInterface;
        um.d_2 create = new um.d_2();
        Intrinsics.checkNotNullExpressionValue(create, "create<SendChannelRead>()");
        this.sendChannelReadSubject = create;
        // Incoming requests pass through q(5) and are then handled on the given scheduler before
        // the API call is made.
        ul.l0_2 observeOn = create.q(5).e(scheduler);
        UiActionCallback uiActionCallback = new UiActionCallback(this, 0);
        CallbackAdapter consumer = new CallbackAdapter(0, uiActionCallback);
        mg.a_2.C0(2, "prefetch");
        ul.g_2 observableDoOnNext = new ul.g_2(observeOn, consumer);
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(unit, "$unit");
        Intrinsics.checkNotNullParameter(observableDoOnNext, "it");
        // -1 is passed as the retry count, with a 2 second delay between attempts.
        RetryWithDelay event = new RetryWithDelay(-1, 2L, unit);
        ActionAdapter action = new ActionAdapter(4, event);
        // At most 2 requests are flattened concurrently, matching the prefetch of 2 checked above.
        ul.h0_2 observableFlatMap = new ul.h0_2(observableDoOnNext, action, 2);
        int bufferSize = il.c_2.e;
        mg.a_2.C0(bufferSize, "bufferSize");
        new AtomicReference<>();
        // The flattened stream is wrapped so that every subscriber sees the same upstream events.
        this.channelReadEvents = new ul.y0_2(new ul.v0_2(observableFlatMap, bufferSize));
    }
}
