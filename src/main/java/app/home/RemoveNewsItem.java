package app.home;

import androidx.lifecycle.MutableLiveData;

import app.chat.Attachment2;
import app.channel.ui.UiActionCallback;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that replaces item's earlier copy in the live list with it, republishes the list
 * (from the view model's background dispatcher) and passes item to fileUploader.
 */
public final class RemoveNewsItem extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AttachmentsViewModel store;
   public final Attachment2 item;

   public RemoveNewsItem(AttachmentsViewModel store, Attachment2 item, Continuation completion) {
      super(2, completion);
      this.store = store;
      this.item = item;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new RemoveNewsItem(this.store, this.item, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((RemoveNewsItem)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      MutableLiveData attachmentsLiveData = this.store.attachmentsLiveData;
      ArrayList attachments = (ArrayList)attachmentsLiveData.getValue();
      if (attachments != null) {
         // Removes every element the predicate matches in place, so duplicates go too.
         CollectionsKt.removeAll((java.util.List) attachments, (kotlin.jvm.functions.Function1) new UiActionCallback(item, 20));
         // The item is put back as it is now, in place of its earlier copy, so it is still sent with the post.
         attachments.add(item);
      } else {
         attachments = null;
      }

      // Republishes the same list instance, or null if there was none.
      attachmentsLiveData.postValue(attachments);
      // Runs even when the list was null or item was not in it.
      this.store.fileUploader.upload(this.item);
      return Unit.INSTANCE;
   }
}
