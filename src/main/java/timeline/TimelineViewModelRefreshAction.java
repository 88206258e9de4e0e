/*
 * Runs a repository delete of every item under the view model's senderId as a coroutine body.
 * invoke builds a fresh instance through create and executes it immediately.
 */
package timeline;

import com.quaranix.messenger.android.feature.home.timeline.TimelineViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that clears the stored timeline of the view model's sender, so the screen shows
 * only what the server sends for it.
 */
public final class TimelineViewModelRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineViewModel viewModel;

    public TimelineViewModelRefreshAction(TimelineViewModel timelineViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineViewModel;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The CoroutineScope argument is only cast and not otherwise used. The result of
        // invokeSuspend is discarded and Unit is returned.
        TimelineViewModelRefreshAction timelineViewModel = (TimelineViewModelRefreshAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        timelineViewModel.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the view model is carried over, and the given continuation becomes the new
        // instance's own.
        return new TimelineViewModelRefreshAction(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result passed in is rethrown before anything is deleted.
        ResultKt.throwOnFailure(obj);
        TimelineViewModel timelineViewModel = this.viewModel;
        // senderId is read when the body runs, so a change to it before then changes which items
        // are deleted.
        timelineViewModel.timelineRepository.deleteBySenderId(timelineViewModel.senderId);
        return Unit.INSTANCE;
    }
}
