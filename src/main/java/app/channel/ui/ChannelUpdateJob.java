/*
 * Coroutine body that calls the view model's channelDaoWrapper.saveDraft with the captured
 * channelId and key. invoke creates a fresh instance for the given continuation, runs the body
 * immediately and returns Unit. The body never suspends.
 */
package app.channel.ui;

import com.quaranix.messenger.android.feature.channel.ChannelViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelViewModel viewModel;
    public final String channelId;
    public final String key;

    public ChannelUpdateJob(ChannelViewModel viewModel, String channelId, String key, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.channelId = channelId;
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Carries channelId and key over to the new instance. Both are fixed at construction.
        return new ChannelUpdateJob(viewModel, channelId, key, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ChannelUpdateJob job = (ChannelUpdateJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Any failure result handed in is rethrown before the save runs.
        ResultKt.throwOnFailure(obj);
        viewModel.channelDaoWrapper.saveDraft(channelId, key);
        return Unit.INSTANCE;
    }
}
