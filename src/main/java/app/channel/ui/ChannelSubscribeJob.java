/*
 * Coroutine body that inserts a ChannelPinned row with the value 1 for the view model's channel
 * through the channel DAO. invoke builds a fresh instance bound to the given continuation and runs
 * invokeSuspend straight away. The insert therefore happens during the invoke call, and invoke
 * returns Unit.
 */
package app.channel.ui;

import com.quaranix.messenger.android.feature.channel.ChannelViewModel;

import app.attachment.dao.ChannelRepository;
import app.chat.ChannelPinned;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ChannelSubscribeJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ChannelViewModel viewModel;

    public ChannelSubscribeJob(ChannelViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ChannelSubscribeJob(viewModel, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        ChannelSubscribeJob job = (ChannelSubscribeJob) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The suspension marker is fetched but never used. This body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the value it is resumed with is a failure result. invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        ChannelViewModel viewModel2 = viewModel;
        ChannelRepository channelDaoWrapper = viewModel2.channelsRepository.getChannelDaoWrapper();
        String channelId = viewModel2.channelId;
        channelDaoWrapper.getClass();
        // Throws before the database is touched if the view model's channelId is null.
        Intrinsics.checkNotNullParameter(channelId, "channelId");
        channelDaoWrapper.channelDao.database.channelDao().insertPinned(new ChannelPinned(channelId, 1));
        return Unit.INSTANCE;
    }
}
