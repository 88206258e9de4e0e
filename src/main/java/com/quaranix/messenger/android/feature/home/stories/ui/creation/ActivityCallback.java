/*
 * Injects dependencies into an activity once its context becomes available, which
 * ComponentActivity signals while it is being created. The variant fixed at construction decides
 * how this happens. Most variants cast the activity to a base type and call its injectMembers.
 * Variant 14 instead fills a biometric-blocked activity's fields straight from its generated
 * component. A variant that does not match the activity's real type fails with ClassCastException,
 * and any value outside 0 to 16 takes the default cast.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import app.base.MembersInjectable;

import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedActivity;
import com.squareup.moshi.JsonAdapter;

import app.apps.ui.InjectableActivity;
import app.di2.ActivityCoordinatorFactory;
import app.di2.MainRouterFactory;
import app.di2.ViewModelComponent;
import messaging.FirebasePayloadParser;
import app.photo.InjectedActivityBase;
import app.security.password.BiometricBlockedBaseActivity;
import dagger.hilt.internal.GeneratedComponent;
import app.sync2.TranslationsRepository;

public final class ActivityCallback implements androidx.activity.contextaware.OnContextAvailableListener {
 /**
  * Chooses the switch branch in onContextAvailable; one listener class serves many activities,
  * each built with its own number.
  */
 public final int variant;
 public final androidx.activity.ComponentActivity activity;

 public ActivityCallback(androidx.activity.ComponentActivity activity, int variant) {
  this.variant = variant;
  this.activity = activity;
 }

 @Override
 public final void onContextAvailable(android.content.Context context) {
  int variant = this.variant;
  androidx.activity.ComponentActivity activity = this.activity;
  switch (variant) {
   // Case 0 casts to MembersInjectable, cases 1 to 9 to InjectableActivity, and 10 to 13, 15, 16
   // and the rest to InjectedActivityBase.
   case 0:
    ((MembersInjectable) activity).injectMembers();
    return;

   case 1:
    ((InjectableActivity) activity).injectMembers();
    return;

   case 2:
    ((InjectableActivity) activity).injectMembers();
    return;

   case 3:
    ((InjectableActivity) activity).injectMembers();
    return;

   case 4:
    ((InjectableActivity) activity).injectMembers();
    return;

   case 5:
    ((InjectableActivity) activity).injectMembers();
    return;

   case 6:
    ((InjectableActivity) activity).injectMembers();
    return;

   case 7:
    ((InjectableActivity) activity).injectMembers();
    return;

   case 8:
    ((InjectableActivity) activity).injectMembers();
    return;

   case 9:
    ((InjectableActivity) activity).injectMembers();
    return;

   case 10:
    ((InjectedActivityBase) activity).injectMembers();
    return;

   case 11:
    ((InjectedActivityBase) activity).injectMembers();
    return;

   case 12:
    ((InjectedActivityBase) activity).injectMembers();
    return;

   case 13:
    ((InjectedActivityBase) activity).injectMembers();
    return;

   case 14: {
    BiometricBlockedBaseActivity biometricBlockedBaseActivity = (BiometricBlockedBaseActivity) activity;
    // The injected flag lets the work run only once per activity instance, even if this listener
    // is called again; it is set before any provider is read.
    if (!biometricBlockedBaseActivity.injected) {
     biometricBlockedBaseActivity.injected = true;
     GeneratedComponent generatedComponent = (GeneratedComponent) biometricBlockedBaseActivity.generatedComponent();
     BiometricBlockedActivity biometricBlockedActivity = (BiometricBlockedActivity) biometricBlockedBaseActivity;
     // The generated component is treated as a ViewModelComponent, whose providers and app-level
     // bindings supply each field below.
     ViewModelComponent viewModelComponent = (ViewModelComponent) generatedComponent;
     biometricBlockedActivity.mainRouterFactory = (MainRouterFactory) viewModelComponent.mainRouterFactoryProvider.get();

     // The parser is built new here around the JSON adapter taken from the app-level provider,
     // rather than fetched ready-made from the component.
     biometricBlockedActivity.firebaseUtils = new FirebasePayloadParser(
      (JsonAdapter) viewModelComponent.app.firebasePayloadAdapterProvider.get()
     );

     biometricBlockedActivity.activityCoordinatorFactory = (ActivityCoordinatorFactory) viewModelComponent.activityCoordinatorFactoryProvider.get();

     TranslationsRepository translationsRepository = (TranslationsRepository) viewModelComponent.app.translationsRepositoryBinding
      .get();
    }
    return;
   }

   case 15:
    ((InjectedActivityBase) activity).injectMembers();
    return;

   case 16:
    ((InjectedActivityBase) activity).injectMembers();
    return;

   // Negative variants and those above 16 end here.
   default:
    ((InjectedActivityBase) activity).injectMembers();
  }
 }
}
