/*
 * Coroutine body that queues an attachment's upload through the voice-message holder's transfer
 * manager. It subscribes the holder's shared attachment observer to the returned LiveData for the
 * holder's lifecycle owner. It then stores that LiveData in the holder's transferState field. The
 * body runs straight through without suspending.
 */
package app.channel.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.quaranix.messenger.android.feature.channel.VoiceMessageViewHolder;
import com.quaranix.messenger.android.io.persistence.data.Attachment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class LoadAttachmentSuspension extends SuspendLambda implements Function2<Object, Object, Object> {

   public final Attachment attachment;

   public final VoiceMessageViewHolder holder;

   public LoadAttachmentSuspension(VoiceMessageViewHolder holder, Attachment attachment, Continuation continuation) {
      super(2, continuation);
      this.holder = holder;
      this.attachment = attachment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Each launch gets a fresh instance that carries the same holder and attachment and is bound
      // to the new continuation; the value argument is not used.
      return (Continuation) (new LoadAttachmentSuspension(this.holder, this.attachment, completion));
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Starts the body with Unit as the initial result.
      return ((LoadAttachmentSuspension) this.create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // A failure delivered as the resumption result is rethrown here before any work is done.
      ResultKt.throwOnFailure(result);
      VoiceMessageViewHolder holder = this.holder;
      LiveData attachmentUpload = holder.fileTransferManager.enqueueUpload(this.attachment);
      LifecycleOwner lifecycleOwner = holder.lifecycleOwner;
      Observer attachmentObserver = holder.attachmentObserver;
      // LiveData.observe must be called on the main thread, so this coroutine has to run on a
      // main-thread dispatcher.
      attachmentUpload.observe(lifecycleOwner, attachmentObserver);
      holder.transferState = attachmentUpload;
      return Unit.INSTANCE;
   }
}
