/*
 * Coroutine body that records one workspace analytics event for the community shown by
 * CommunityDetailsViewModel. It never suspends. It reads the view model's current community, and
 * only when that community and its id are both present does it send the id, the view model's
 * startTime, the workspace id and the WORKSPACE event type to AnalyticsTracker. create copies the
 * captured view model and workspace id into a fresh instance. invoke builds such an instance and
 * runs it at once.
 */
package communities;

import app.sync2.AnalyticsTracker;
import com.quaranix.messenger.android.feature.communities.CommunityDetailsViewModel;
import com.quaranix.messenger.android.io.model.send.AnalyticsEventType;
import com.quaranix.messenger.android.io.persistence.data.Community;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CommunityDetailsTrackingCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * View model that supplies the community, start time and analytics repository.
     */
    public final CommunityDetailsViewModel $this_apply;
    /**
     * Workspace id recorded with the event.
     */
    public final long $workspaceId;

    public CommunityDetailsTrackingCoroutine(CommunityDetailsViewModel viewModel, long workspaceId, Continuation completion) {
        super(2, completion);
        this.$this_apply = viewModel;
        this.$workspaceId = workspaceId;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Each start gets its own instance, so separate launches do not share continuation state.
        CommunityDetailsTrackingCoroutine communityDetailsTrackingCoroutine = new CommunityDetailsTrackingCoroutine(this.$this_apply, this.$workspaceId, completion);
        return (Continuation) communityDetailsTrackingCoroutine;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CommunityDetailsTrackingCoroutine) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the coroutine was resumed with a failure, the exception is rethrown here and no event
        // is tracked.
        ResultKt.throwOnFailure(obj);
        CommunityDetailsViewModel communityDetailsViewModel = this.$this_apply;
        // The value is read when the coroutine runs. If the community has not loaded yet, nothing
        // is tracked, and this body does not retry.
        Community community = (Community) communityDetailsViewModel.community.getValue();
        if (community != null) {
            String id = community.id;
            if (id != null) {
                // startTime is read from the view model at this moment, not when the coroutine was
                // built.
                AnalyticsTracker.trackEvent(communityDetailsViewModel.analyticsEventRepository, id, communityDetailsViewModel.startTime, this.$workspaceId, AnalyticsEventType.WORKSPACE);
            }
        }
        return Unit.INSTANCE;
    }
}
