/*
 * Runs on the view model through invoke, which makes a copy bound to the given continuation and
 * executes its body once. invoke always returns Unit. The body reads whichever item
 * timelineItemResult holds at that moment and calls updateCommentCount with $position as the count
 * and the item's id. It never suspends, so the write happens inside the single invokeSuspend call.
 */
package app.timeline.details;

import com.quaranix.messenger.android.feature.home.timeline.details.TimelineDetailsViewModel;

import app.chat.TimelineEntry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Suspend block that stores the comment count shown on the details screen on the loaded timeline item.
 */
public final class TimelineDetailsSaveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineDetailsViewModel $viewModel;
    public final int $position;

    public TimelineDetailsSaveCoroutine(TimelineDetailsViewModel timelineDetailsViewModel, int i, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = timelineDetailsViewModel;
        this.$position = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The copy carries the same view model and count, so each launch writes the value captured
        // when the block was built.
        return new TimelineDetailsSaveCoroutine(this.$viewModel, this.$position, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TimelineDetailsSaveCoroutine coroutine = (TimelineDetailsSaveCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown before the view model is touched.
        ResultKt.throwOnFailure(obj);
        TimelineDetailsViewModel timelineDetailsViewModel = this.$viewModel;
        // The value is read when the block runs, not when it was created, so the count goes to the
        // item loaded at that point.
        TimelineEntry timelineEntry = (TimelineEntry) timelineDetailsViewModel.timelineItemResult.getValue();
        // With no item loaded yet, the count is dropped instead of saved.
        if (timelineEntry != null) {
            String str = timelineEntry.item.id;
            // The count comes first and the item id second; swapping them would still compile,
            // since they are an int and a String taken as separate parameters.
            timelineDetailsViewModel.timelineRepository.updateCommentCount(this.$position, str);
        }
        return Unit.INSTANCE;
    }
}
