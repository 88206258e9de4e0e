/*
 * One Function1 whose kind, fixed at construction, picks which home view model step it performs.
 * Kind 0 maps the feature switch to an Observable of whether terms must be accepted, and kinds 1,
 * 4 and 5 act on that answer. Kind 2 publishes a maintenance response, kind 3 asks for the
 * maintenance status after an error, and any other kind gates a flag on the feature manager. Kind
 * 3 creates a kind 2 handler for the response, so the two share the view model's navigationEvents.
 */
package app.home;

import com.quaranix.messenger.android.feature.home.HomeViewModel;
import com.quaranix.messenger.android.io.model.receive.MaintenanceResponse;

import session.logout.ErrorType;
import app.json.SessionStore;
import app.prefs.DefaultValues;
import app.translation.ActionAdapter;
import communities.CommunityFunction;
import io.reactivex.Observable;
import retrofit2.Response;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HomeStateHandler extends Lambda implements Function1 {
   public final int kind;
   public final HomeViewModel viewModel;

   public HomeStateHandler(HomeViewModel viewModel, int kind)  {
       super(1);
       this.kind = kind;
       this.viewModel = viewModel;
   }

   /**
    * Kind 1 moves the home page to ACCEPT_TERMS only when the value is true and does nothing on
    * false. Kinds 4, 5 and all others post the raw value to termsRequired, and postValue may be
    * called from any thread.
    */
   public final void onAgreementChanged(Boolean it) {
      switch (kind) {
          case 1:
              Intrinsics.checkNotNullExpressionValue(it, "hasToAgree");
              if (it) {
                  viewModel.currentHomePage.setValue(HomeDestination.ACCEPT_TERMS);
              }
              return;
          case 4:
              viewModel.termsRequired.postValue(it);
              return;
          default:
              viewModel.termsRequired.postValue(it);
              return;
      }
   }

   @Override
   public final Object invoke(Object value)  {
      Boolean enabled;
      switch(kind) {
          case 0: {
              enabled = (Boolean)value;
              Intrinsics.checkNotNullParameter(enabled, "it");
              Observable hasToAgree;
              if (enabled) {
                  SessionStore sessionStore = viewModel.sharedPrefsStorage;
                  Boolean defaultValue = DefaultValues.HAS_TO_AGREE_TERMS;
                  hasToAgree = sessionStore.prefs.getBoolean("has_to_agree_terms", defaultValue).asObservable();
                  Intrinsics.checkNotNullExpressionValue(hasToAgree, "prefs.getBoolean(KEY_HAS\u2026REE_TERMS).asObservable()");
              } else {
                  // With the feature off, the user never has to agree, whatever the stored
                  // preference says.
                  hasToAgree = Observable.just(Boolean.FALSE);
                  Intrinsics.checkNotNullExpressionValue(hasToAgree, "just(false)");
              }
              return hasToAgree;
          }
          case 1:
              onAgreementChanged((Boolean)value);
              return Unit.INSTANCE;
          case 2: {
              Response response = (Response) value;
              // A failed response changes nothing. A successful one publishes its body, which may
              // be null, with setValue on the main thread.
              if (response.isSuccessful()) {
                  viewModel.navigationEvents.setValue(response.body());
              }
              return Unit.INSTANCE;
          }
          case 3: {
              ErrorType errorType = (ErrorType) value;
              // only the error type at ordinal 4 triggers a maintenance status request
              if (errorType != null && errorType.ordinal() == 4) {
                  Observable<Response<MaintenanceResponse>> maintenanceStatus = viewModel.maintenanceInteractor.api.maintenanceStatus();
                  HomeStateHandler responseHandler = new HomeStateHandler(viewModel, 2);
                  ActionAdapter onResponse = new ActionAdapter(17, responseHandler);
                  ql.b_2 emptyAction = l.e_2.j;
                  Observable observed = new xl.n_2(maintenanceStatus, onResponse, emptyAction);

                  ActionAdapter onNext = new ActionAdapter(18, CommunityFunction.EVENT_HANDLER);
                  // Errors from the status request go through an ErrorReporter bound to the view
                  // model's error handler.
                  ErrorReporter errorReporter = new ErrorReporter(viewModel.viewModelErrorHandler, 1);
                  ActionAdapter onError = new ActionAdapter(19, errorReporter);
                  observed.subscribe(new sl.i_2(onNext, onError));
              } else {
                  // A null error type, or any other error type, publishes the empty maintenance
                  // response instead.
                  viewModel.navigationEvents.setValue(MaintenanceResponse.EMPTY);
              }
              return Unit.INSTANCE;
          }
          case 4:
              onAgreementChanged((Boolean)value);
              return Unit.INSTANCE;
          case 5:
              onAgreementChanged((Boolean)value);
              return Unit.INSTANCE;
          default:
              enabled = (Boolean)value;
              Intrinsics.checkNotNullParameter(enabled, "it");
              // True only when both hold; for example, a true value with the feature manager
              // disabled gives false.
              return !(enabled && viewModel.featureManager.isEnabled()) ? false : true;
      }
   }
}
