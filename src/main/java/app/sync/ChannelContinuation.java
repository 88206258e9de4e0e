package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.channels.ChannelIterator;

/**
 * Holds the suspended state of syncChannelMessages between resumptions.
 */
public final class ChannelContinuation extends ContinuationImpl {
    public String channelId;
    public ChannelIterator iterator;
    public final ChatSyncCoordinator outer;
    public ChatSyncCoordinator repository;
    public Object result;
    public int label;

    public ChannelContinuation(ChatSyncCoordinator chatSyncCoordinator, Continuation continuation) {
        super(continuation);
        this.outer = chatSyncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the high bit of label so the re-entered method knows it is resuming and reuses this
        // object instead of making a new one.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are not used on resume; the state comes from this continuation.
        return this.outer.syncChannelMessages(null, null, this);
    }
}
