/*
 * Saves the state of a suspended UpdateSync.produceUpdates call: the manager, a SendChannel and
 * three ObjectRef holders in L$0 to L$4, plus the step reached and the resumed value.
 */
package app.sync;

import kotlinx.coroutines.channels.SendChannel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SubscriptionContinuation extends ContinuationImpl {
   public UpdateSync L$0;
   public SendChannel L$1;
   public kotlin.jvm.internal.Ref.ObjectRef L$2;
   public kotlin.jvm.internal.Ref.ObjectRef L$3;
   public kotlin.jvm.internal.Ref.ObjectRef L$4;
   public int label;
   public final UpdateSync manager;
   public Object result;

   public SubscriptionContinuation(UpdateSync manager, Continuation continuation) {
      super(continuation);
      this.manager = manager;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      // Both arguments are passed as null here; the flagged label tells produceUpdates that this
      // is a resumption carrying its own saved fields.
      return this.manager.produceUpdates(null, null, this);
   }
}
