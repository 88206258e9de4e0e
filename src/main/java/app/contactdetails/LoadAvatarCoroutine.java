/*
 * Coroutine body that shares the contact's avatar. When run, it takes the activity's navigator,
 * image loader and current contact, asks the loader for the cached file matching avatarUrl and the
 * contact id under the "AVATAR" tag, and passes that file to sharePhotoFile. invoke builds a fresh
 * instance through create and runs it at once.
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

public final class LoadAvatarCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  
  public final ContactDetailsActivity activity;

  public LoadAvatarCoroutine(ContactDetailsActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // The new instance keeps the same activity and takes the given completion, and the scope
    // argument is not stored.
    return new LoadAvatarCoroutine(this.activity, completion);
  }

  @Override
  public final Object invoke(Object o1, Object o2) {
    LoadAvatarCoroutine coroutine = (LoadAvatarCoroutine)(create((CoroutineScope)o1, (Continuation)o2));
    Unit unit = Unit.INSTANCE;
    // The body has no suspension point, so this call finishes the work before invoke returns Unit.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // The suspended marker is read but not compared, because nothing below can suspend.
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Rethrows if the coroutine was resumed with a failure, before any sharing happens.
    ResultKt.throwOnFailure(result);
    ContactDetailsActivity activity = this.activity;
    Navigator navigator = activity.getNavigator();
    ImageLoader imageLoader = activity.getImageLoader();
    Contact source = activity.getContact();
    // The contact is read when the body runs, not when the coroutine is created, so it reflects
    // the activity's contact at that moment.
    navigator.sharePhotoFile(imageLoader.getCacheFile(source.avatarUrl, source.id, (String)"AVATAR"));
    return Unit.INSTANCE;
  }

}
