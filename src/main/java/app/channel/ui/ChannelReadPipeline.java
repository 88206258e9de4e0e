package app.channel.ui;

import com.quaranix.messenger.android.io.api.CoyoApiInterface;

import app.core2.RetryWithDelay;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.subjects.PublishSubject;

import org.reactivestreams.Publisher;

/**
 * Turns send-channel-read requests into a shared stream of results that retries every two seconds
 * on error.
 */
public final class ChannelReadPipeline {
    public final PublishSubject<Object> sendChannelReadSubject;
    public final CoyoApiInterface coyoApi;
    public final Flowable<Object> channelReadEvents;

    public ChannelReadPipeline(io.reactivex.rxjava3.core.Scheduler scheduler, CoyoApiInterface coyoApiInterface) {
        Intrinsics.checkNotNullParameter(scheduler, "scheduler");
        Intrinsics.checkNotNullParameter(coyoApiInterface, "coyoApiInterface");
        this.coyoApi = coyoApiInterface;
        PublishSubject<Object> create = PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(create, "create<SendChannelRead>()");
        this.sendChannelReadSubject = create;
        // Incoming requests keep only the latest one under backpressure and are then handled on the
        // given scheduler before the API call is made.
        Flowable<Object> observeOn = create.toFlowable(BackpressureStrategy.LATEST).observeOn(scheduler);
        UiActionCallback uiActionCallback = new UiActionCallback(this, 0);
        CallbackAdapter consumer = new CallbackAdapter(0, uiActionCallback);
        ObjectHelper.verifyPositive(2, "prefetch");
        Flowable<Object> observableDoOnNext = observeOn.concatMapSingle(consumer, 2);
        TimeUnit unit = TimeUnit.SECONDS;
        Intrinsics.checkNotNullParameter(unit, "unit");
        Intrinsics.checkNotNullParameter(unit, "$unit");
        Intrinsics.checkNotNullParameter(observableDoOnNext, "it");
        // -1 is passed as the retry count, with a 2 second delay between attempts.
        RetryWithDelay event = new RetryWithDelay(-1, 2L, unit);
        // On an error the stream is subscribed again after the delay, without a limit on retries.
        Flowable<Object> observableFlatMap = observableDoOnNext.retryWhen(
                errors -> (Publisher<?>) event.invoke(errors));
        int bufferSize = Flowable.bufferSize();
        ObjectHelper.verifyPositive(bufferSize, "bufferSize");
        // The stream is published and reference-counted so that every subscriber sees the same
        // upstream events.
        this.channelReadEvents = observableFlatMap.publish(bufferSize).refCount();
    }

    /** Queues a channel-read report; the stream above sends it to the server. */
    public final void puttingChannelRead(app.chat.SendChannelRead channelRead) {
        Intrinsics.checkNotNullParameter(channelRead, "channelRead");
        this.sendChannelReadSubject.onNext(channelRead);
    }
}
