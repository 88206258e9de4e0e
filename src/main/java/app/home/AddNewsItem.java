/*
 * Coroutine body that turns a content Uri into a new Attachment2 in the WAITING upload state. It
 * appends the attachment to the view model's attachment list, republishes that list and records
 * the attachment through the file uploader's DAO wrapper. It reads and writes the store's shared
 * attachmentsLiveData with setValue, so it must run on the main thread.
 */
package app.home;

import android.net.Uri;

import androidx.lifecycle.MutableLiveData;

import app.chat.Attachment2;
import app.core2.JsonMapParser;
import app.core2.UuidGenerator;
import com.quaranix.messenger.android.io.model.UploadState;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class AddNewsItem extends SuspendLambda implements Function2<Object, Object, Object> {
   public final AttachmentsViewModel store;
   public final Uri uri;
   public final boolean isSaved;

   public AddNewsItem(AttachmentsViewModel store, Uri uri, boolean isSaved, Continuation completion) {
      super(2, completion);
      this.store = store;
      this.uri = uri;
      this.isSaved = isSaved;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      return new AddNewsItem(this.store, this.uri, this.isSaved, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((AddNewsItem)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Nothing here suspends, so the body runs through in one call and always returns Unit.
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure(result);
      String attachmentId = ((UuidGenerator)this.store.uniqizer).generateUuid();
      String uriString = uri.toString();
      Intrinsics.checkNotNullExpressionValue(uriString, "uri.toString()");
      String fileName = JsonMapParser.getFileName(uri);
      long createdOn = System.currentTimeMillis();
      // Each new attachment gets a fresh id and the current wall-clock time in milliseconds; the
      // fields passed as null are left unset here.
      Attachment2 attachment = new Attachment2(attachmentId, null, uriString, fileName, null, null, createdOn, null, UploadState.WAITING, isSaved);

      MutableLiveData attachmentsLiveData = this.store.attachmentsLiveData;
      ArrayList attachments = (ArrayList)attachmentsLiveData.getValue();
      // A null list stays null and is republished as null, but the insert below still runs.
      if (attachments != null) {
         attachments.add(attachment);
      }
      attachmentsLiveData.setValue(attachments);
      this.store.fileUploader.getAttachmentDaoWrapper().insertUpload(attachment);
      return Unit.INSTANCE;
   }
}
