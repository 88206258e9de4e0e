/*
 * Coroutine body that shares the contact's cover image. It has the same shape as the avatar
 * variant: it reads the activity's navigator, image loader and contact, asks for the cached file
 * for coverUrl and the contact id under the "COVER" tag, and hands it to sharePhotoFile. invoke
 * makes a copy through create and runs it straight away.
 */
package app.contactdetails;

import app.base.Navigator;
import app.chat.Contact;
import imageloader.ImageLoader;

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoadCoverCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  
  public final ContactDetailsActivity activity;

  public LoadCoverCoroutine(ContactDetailsActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  public final Continuation create(Object value, Continuation completion) {
    // Each copy is tied to the same activity but to the new completion.
    LoadCoverCoroutine coroutine = new LoadCoverCoroutine(this.activity, completion);
    return (Continuation)coroutine;
  }

  public final Object invoke(Object o1, Object o2) {
    LoadCoverCoroutine coroutine = (LoadCoverCoroutine)(this.create((CoroutineScope)o1, (Continuation)o2));
    Unit unit = Unit.INSTANCE;
    // The body runs to completion synchronously because it never suspends.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // A failed resume result is rethrown here, so nothing is shared.
    ResultKt.throwOnFailure(result);
    ContactDetailsActivity activity = this.activity;
    Navigator navigator = activity.getNavigator();
    ImageLoader imageLoader = activity.getImageLoader();
    Contact source = activity.getContact();
    // The cache lookup uses coverUrl, not avatarUrl, and the "COVER" tag, so it finds a different
    // cached file from the avatar one.
    navigator.sharePhotoFile(imageLoader.getCacheFile(source.coverUrl, source.id, (String)"COVER"));
    return Unit.INSTANCE;
  }
}
