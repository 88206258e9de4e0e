/*
 * Continuation frame for the worker's doWork: it stores the value it is resumed with and re-enters
 * doWork with itself.
 */
package feedback.cards;

import com.quaranix.messenger.android.feature.feedbackreminder.FeedbackReminderWorker;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FeedbackReminderWorkerContinuation extends ContinuationImpl {
	public Object result;
	public int label;

	public final FeedbackReminderWorker worker;

	public FeedbackReminderWorkerContinuation(FeedbackReminderWorker worker, Continuation completion) {
		super(completion);
		this.worker = worker;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Sets the top bit of label while keeping its lower bits, then passes this same object
		// back to doWork.
		this.label |= Integer.MIN_VALUE;
		return worker.doWork(this);
	}
}
