/*
 * Continuation object that loadDetails uses to save and resume its progress for one view model.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the suspended state of TimelineDetailsViewModel.loadDetails.
public final class TimelineDetailsSuspendCall extends ContinuationImpl {
    public Object result;
    public int state;
    public TimelineDetailsViewModel viewModel;
    public final TimelineDetailsViewModel model;

    public TimelineDetailsSuspendCall(TimelineDetailsViewModel model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of state tells loadDetails it is being resumed with this object
        // rather than called fresh; result carries the resumed value.
        this.state |= Integer.MIN_VALUE;
        return TimelineDetailsLoaderKt.loadDetails(this.model, this);
    }
}
