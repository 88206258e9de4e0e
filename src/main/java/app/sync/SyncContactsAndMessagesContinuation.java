/*
 * Keeps the coordinator and a channel iterator across suspensions of
 * ChatSyncCoordinator.syncContactsAndMessages, so its loop over the channel can resume
 * mid-iteration.
 */
package app.sync;

import kotlinx.coroutines.channels.ChannelIterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContactsAndMessagesContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public ChatSyncCoordinator L$0;
   public ChannelIterator L$1;
   public final ChatSyncCoordinator owner;

   public SyncContactsAndMessagesContinuation(ChatSyncCoordinator owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so the call reuses this object and its saved fields.
      this.label |= Integer.MIN_VALUE;
      return this.owner.syncContactsAndMessages(this);
   }
}
