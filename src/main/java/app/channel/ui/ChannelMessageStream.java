/*
 * Feeds query strings pushed into a serialized Rx subject through a pipeline built once in the
 * constructor. Each value is mapped in order by concatMap, and every mapped result goes to a
 * second MessageSendLambda step. Errors are reported to the error handler, then retry resubscribes
 * the chain, so the stream keeps running after a failure.
 */
package app.channel.ui;

import kotlin.jvm.internal.Intrinsics;

import app.attachment.dao.MessageStore;
import app.di2.FunctionConsumer;
import app.error.ErrorHandler;
import app.json.SessionStore;

public final class ChannelMessageStream {
    public final String channelId;
    public final ChannelScreenState scroller;
    public final MessageStore messageDaoWrapper;
    public final SessionStore sharedPreferences;
    public final io.reactivex.rxjava3.subjects.Subject<String> queryRelay;

    public ChannelMessageStream(String channelId, ChannelScreenState scroller, MessageStore messageDaoWrapper, SessionStore sharedPreferences, ErrorHandler errorHandler) {
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        Intrinsics.checkNotNullParameter(scroller, "scroller");
        Intrinsics.checkNotNullParameter(messageDaoWrapper, "messageDaoWrapper");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.channelId = channelId;
        this.scroller = scroller;
        this.messageDaoWrapper = messageDaoWrapper;
        this.sharedPreferences = sharedPreferences;
        // toSerialized lets several threads push values without breaking Rx's rule that onNext
        // calls come one at a time.
        io.reactivex.rxjava3.subjects.Subject<String> relay = io.reactivex.rxjava3.subjects.PublishSubject.<String>create().toSerialized();
        Intrinsics.checkNotNullExpressionValue(relay, "create<String>()");
        this.queryRelay = relay;

        // Subscribe once to the relay; failures are passed to the error handler.
        MessageSendLambda mapper = new MessageSendLambda(this, 0);
        // concatMap finishes each inner source before taking the next value, so results keep the
        // order in which values were pushed.
        io.reactivex.rxjava3.core.Observable mapped = queryRelay.concatMap(new CallbackAdapter(10, mapper));
        MessageSendLambda sender = new MessageSendLambda(this, 1);
        FunctionConsumer consumer = new FunctionConsumer(12, sender);
        io.reactivex.rxjava3.functions.Consumer defaultHandler = io.reactivex.rxjava3.internal.functions.Functions.emptyConsumer();
        io.reactivex.rxjava3.core.Observable observed = mapped.doOnNext(consumer);
        FunctionConsumer errorReporter = new FunctionConsumer(3, new ChannelEventHandler(errorHandler, 2));
        // retry without a limit resubscribes after every error. A value that failed is not tried
        // again, because a PublishSubject does not replay past values.
        observed = observed.doOnError(errorReporter).retry();
        // Errors go to the error handler instead of being thrown, so a failed item is reported rather
        // than crashing the caller.
        observed.subscribe(defaultHandler, errorReporter);
    }
}
