/*
 * Keeps the locals of FileTransferWorker.doWork across a suspension: the worker, the Attachment
 * and a String in L$0 to L$2, the step reached in label, and the resumed value in result.
 */
package app.sync;

import com.quaranix.messenger.android.io.network.FileTransferWorker;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of FileTransferWorker's work
public final class FileTransferContinuation extends ContinuationImpl {
   public FileTransferWorker L$0;
   public Attachment L$1;
   public String L$2;
   public int label;
   public Object result;
   public final FileTransferWorker this$0;

   public FileTransferContinuation(FileTransferWorker worker, Continuation continuation) {
      super(continuation);
      this.this$0 = worker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumption, so doWork continues from label using these saved values
      // instead of starting over.
      this.label |= Integer.MIN_VALUE;
      return this.this$0.doWork(this);
   }
}
