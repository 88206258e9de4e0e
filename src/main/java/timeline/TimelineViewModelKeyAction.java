/*
 * Coroutine body that removes the entry stored under key from the view model's timeline
 * repository.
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

public final class TimelineViewModelKeyAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TimelineViewModel viewModel;
    public final String key;

    public TimelineViewModelKeyAction(TimelineViewModel timelineViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = timelineViewModel;
        this.key = str;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the given continuation and runs its body at
        // once with Unit. The result of invokeSuspend is dropped and Unit is returned.
        TimelineViewModelKeyAction timelineViewModel = (TimelineViewModelKeyAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        timelineViewModel.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimelineViewModelKeyAction(this.viewModel, this.key, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows when the resumed value is a failed Result, while Unit passes through.
        ResultKt.throwOnFailure(obj);
        // The delete runs directly inside this body, before Unit is returned.
        this.viewModel.timelineRepository.deleteById(this.key);
        return Unit.INSTANCE;
    }
}
