/*
 * Coroutine body that hands every attachment in the view model's live list to the file uploader,
 * then publishes a new empty list. It uses setValue, so it must run on the main thread.
 */
package app.home;

import app.chat.Attachment2;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ClearNewsItems extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AttachmentsViewModel store;

   public ClearNewsItems(AttachmentsViewModel store, Continuation completion) {
      super(2, completion);
      this.store = store;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new ClearNewsItems(this.store, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((ClearNewsItems)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      // A null list skips the uploads, but it is still replaced by an empty list below.
      Iterable attachments = (ArrayList)this.store.attachmentsLiveData.getValue();
      if (attachments != null) {
         for (Attachment2 attachment : (Iterable<Attachment2>)attachments) {
            this.store.fileUploader.upload(attachment);
         }
      }

      // A new list object is published instead of clearing the old one, so any holder of the old
      // list still sees the uploaded items.
      this.store.attachmentsLiveData.setValue(new ArrayList<>());
      return Unit.INSTANCE;
   }
}
