/*
 * Coroutine body that saves the activity's current contact. It raises the view model's saving
 * flag, sends the contact to channelsRepository.updateContact, and observes the result on the main
 * scheduler. A LogoutSubscriber then routes success and error to callbacks from
 * ContactDetailsCallback bound to the view model. invokeSuspend returns right after subscribing,
 * so the outcome arrives later through those callbacks rather than through this coroutine.
 */
package app.contactdetails;

import app.chat.Contact;
import app.translation.ActionAdapter;

import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsActivity;
import com.quaranix.messenger.android.feature.contactdetails.ContactDetailsViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import observers.LogoutSubscriber;

import io.reactivex.rxjava3.core.Single;
import app.di2.Rx3Schedulers;

public final class RefreshContactCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  
  public final ContactDetailsActivity activity;

  public RefreshContactCoroutine(ContactDetailsActivity activity, Continuation continuation) {
    super(2, continuation);
    this.activity = activity;
  }

  public final Continuation create(Object value, Continuation completion) {
    // The copy keeps the same activity and takes the new completion.
    RefreshContactCoroutine coroutine = new RefreshContactCoroutine(this.activity, completion);
    return (Continuation)coroutine;
  }

  public final Object invoke(Object o1, Object o2) {
    RefreshContactCoroutine coroutine = (RefreshContactCoroutine)(this.create((CoroutineScope)o1, (Continuation)o2));
    Unit unit = Unit.INSTANCE;
    // Runs the body at once; it has no suspension point, so it only starts the request and
    // returns.
    coroutine.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // A failure result is rethrown before the saving flag is touched.
    ResultKt.throwOnFailure(result);
    ContactDetailsActivity activity = this.activity;
    ContactDetailsViewModel channel = activity.getViewModel();
    Contact s = activity.getContact();
    // Calling a method on the view model throws a NullPointerException right here if it is null.
    channel.getClass();
    Intrinsics.checkNotNullParameter(s, "contact");
    // The flag goes up before the request starts, so observers see saving for its whole duration;
    // CleanupRunnable kind 0 is code that posts it back to false.
    channel.isSaving().setValue(Boolean.TRUE);

    // observeOn moves the callbacks onto the main scheduler; the thread the update itself runs on
    // is not set here.
    Single channelsRepository = channel.channelsRepository.updateContact(s).observeOn(Rx3Schedulers.of(channel.mainScheduler));

    // Callback selector 0 builds the success handler and selector 1 the error handler, and each is
    // wrapped in an ActionAdapter.
    Function1 onSuccess = ContactDetailsCallbackKt.ContactDetailsCallback(channel, 0);
    ActionAdapter successAdapter = new ActionAdapter(1, onSuccess);
    Function1 onError = ContactDetailsCallbackKt.ContactDetailsCallback(channel, 1);
    ActionAdapter errorAdapter = new ActionAdapter(2, onError);

    // No handle to cancel the request is kept, so it keeps running after the coroutine returns.
    channelsRepository.subscribe(new LogoutSubscriber(successAdapter, 2, errorAdapter));
    return Unit.INSTANCE;
  }
}
