package app.channel.ui;

import kotlin.jvm.internal.Intrinsics;

import app.attachment.dao.MessageStore;
import app.di2.FunctionConsumer;
import app.error.ErrorHandler;
import app.json.SessionStore;

/**
 * Turns channel id strings pushed into queryRelay into message-sending work for one channel.
 */
public final class ChannelMessageStream {
    public final String channelId;
    public final ChannelScreenState scroller;
    public final MessageStore messageDaoWrapper;
    public final SessionStore sharedPreferences;
    public final um.h_2 queryRelay;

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
        // The relay is created once per stream; every value pushed later goes through the single
        // subscription below.
        um.h_2 relay = new um.h_2(new um.g_2());
        Intrinsics.checkNotNullExpressionValue(relay, "create<String>()");
        this.queryRelay = relay;

        // Subscribe once to the relay; failures are passed to the error handler.
        MessageSendLambda mapper = new MessageSendLambda(this, 0);
        // Step order: map each value, run the sender as a side effect, then subscribe; swapping
        // steps changes what the sender receives.
        il.h_2 mapped = queryRelay.h(new CallbackAdapter(10, mapper));
        MessageSendLambda sender = new MessageSendLambda(this, 1);
        FunctionConsumer consumer = new FunctionConsumer(12, sender);
        ql.b_2 defaultHandler = l.e_2.j;
        il.h_2 observed = new xl.n_2(mapped, consumer, defaultHandler);
        ErrorReporter errorReporter = new ErrorReporter(errorHandler, 0);
        // Errors go to ErrorReporter instead of being thrown, so a failed item is reported rather
        // than crashing the caller.
        observed.a(new sl.i_2(defaultHandler, errorReporter));
    }
}
