/*
 * Holds the saved state of a suspended AnalyticsTrackingWorker.doWork call so it can resume later:
 * the worker, the step reached and the value it resumed with.
 */
package app.sync;

import com.quaranix.messenger.android.io.network.AnalyticsTrackingWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnalyticsTrackingContinuation extends ContinuationImpl {
   public AnalyticsTrackingWorker L$0;
   public int label;
   public Object result;
   public final AnalyticsTrackingWorker this$0;

   public AnalyticsTrackingContinuation(AnalyticsTrackingWorker worker, Continuation continuation) {
      super(continuation);
      this.this$0 = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells doWork that this is a resumption, so it reuses this
      // object instead of making a new one.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.doWork(this);
   }
}
