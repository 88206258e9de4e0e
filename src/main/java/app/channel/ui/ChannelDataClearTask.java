/*
 * Removes the channel pin for the view model's current channel through the channel DAO. create
 * builds a fresh task bound to the same view model for each run. invoke makes one and runs
 * invokeSuspend straight through with Unit, then returns Unit. The body has no suspension point.
 */
package app.channel.ui;

import com.quaranix.messenger.android.feature.channel.ChannelViewModel;

import app.attachment.dao.ChannelRepository;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * Unpins the view model's current channel: deletes its row of channel_pin.
 */
public final class ChannelDataClearTask extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * The view model whose channelsRepository and channelId are read when the body runs; every copy
    * made by create shares it.
    */
   public final ChannelViewModel $this_clearChannelData;

   public ChannelDataClearTask(ChannelViewModel viewModel, Continuation completion) {
      super(2, completion);
      this.$this_clearChannelData = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ChannelDataClearTask(this.$this_clearChannelData, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      ChannelDataClearTask task = (ChannelDataClearTask) this.create((CoroutineScope) scope, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the coroutine was resumed with a failure, before any database work starts.
      ResultKt.throwOnFailure(result);
      ChannelViewModel viewModel = this.$this_clearChannelData;
      ChannelRepository repository = viewModel.channelsRepository.getChannelDaoWrapper();
      String channelId = viewModel.channelId;
      // channelId is read when the task runs, so it unpins whichever channel the view model holds
      // at that moment.
      Intrinsics.checkNotNullParameter(channelId, "channelId");
      // Goes from the repository's DAO wrapper to its database and runs deletePinned on the
      // current thread; nothing here changes dispatcher, so the caller's context decides which
      // thread that is.
      repository.channelDao.database.channelDao().deletePinned(channelId);
      return Unit.INSTANCE;
   }
}
