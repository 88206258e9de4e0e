package app.channel.ui;

import java.util.UUID;

import app.chat.Message;
import app.chat.SyncState;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The two steps of sending a typed text: kind 0 turns the text into a new message of the stream's
 * channel from the signed-in user, waiting to be sent, and emits it off the main thread; any other
 * kind stores that message with the channel's picked uploads linked to it, which is what the
 * unsent-messages flow then sends.
 */
public final class MessageSendLambda implements Function1<Object, Object> {
    public final ChannelMessageStream stream;
    public final int kind;

    public MessageSendLambda(ChannelMessageStream stream, int kind) {
        this.stream = stream;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 0: {
                String text = (String) value;
                return Observable.fromCallable(() -> new Message(UUID.randomUUID().toString(), null, stream.channelId, text,
                        null, null, null, System.currentTimeMillis(), stream.sharedPreferences.getUserId(), 0L,
                        SyncState.SENDING, null, false)).subscribeOn(Schedulers.io());
            }
            default:
                stream.messageDaoWrapper.uploadMessageAttachments((Message) value);
                return Unit.INSTANCE;
        }
    }
}
