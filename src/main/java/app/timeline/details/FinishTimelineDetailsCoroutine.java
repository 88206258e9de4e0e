/*
 * Suspend block that deletes the timeline item with id $text through the view model's repository
 * and then posts FINISH to bookmarkState. Observers of that state therefore hear about the finish
 * only once the delete call has returned.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import timelinedetails.SharedEventHolder;

public final class FinishTimelineDetailsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineDetailsViewModel $viewModel;
    public final String $text;

    public FinishTimelineDetailsCoroutine(TimelineDetailsViewModel timelineDetailsViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = timelineDetailsViewModel;
        this.$text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh copy that carries the same view model and id but is bound to the
        // new continuation.
        return new FinishTimelineDetailsCoroutine(this.$viewModel, this.$text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds that copy, runs its body once and returns Unit whatever the body produced.
        FinishTimelineDetailsCoroutine coroutine = (FinishTimelineDetailsCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspended marker is fetched but not used, because the body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine resumed with a failure, this rethrows it before anything is deleted or
        // posted.
        ResultKt.throwOnFailure(obj);
        TimelineDetailsViewModel timelineDetailsViewModel = this.$viewModel;
        timelineDetailsViewModel.timelineRepository.deleteById(this.$text);
        timelineDetailsViewModel.bookmarkState.postValue(SharedEventHolder.FINISH);
        return Unit.INSTANCE;
    }
}
