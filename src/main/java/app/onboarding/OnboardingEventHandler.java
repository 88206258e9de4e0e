/*
 * Serves as the callback for four different activity observers, picked by classId. Value 0 takes
 * an OnboardingStep and swaps the fragment or opens an outside screen. Value 1 takes an
 * OnboardingDestination and leaves onboarding. Value 2 takes a Boolean and shows or hides the
 * loading dialog. Any other value takes a number and runs an ActivityRunnable on the UI thread.
 * The argument's runtime type must match the classId or the cast throws. Every branch acts through
 * the activity's binding, view model or navigator and returns Unit.
 */
package app.onboarding;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.HomeActivity;
import com.quaranix.messenger.android.feature.onboard.OnBoardingActivity;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.quaranix.messenger.android.feature.terms.AcceptTermsActivity;
import com.quaranix.messenger.android.io.model.receive.AuthProvider;
import com.quaranix.messenger.android.views.CoyoLoadingDialog;

import kotlin.Unit;

import app.ui.binding.ActivityOnBoardingBinding;

import kotlin.jvm.functions.Function1;

import kotlin.NoWhenBranchMatchedException;

import app.base.Helpers;
import app.base.Navigator;

import app.core2.JsonMapParser;

import app.prefs.MigrationUtils;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.json.SessionStore;

import tasks.ActivityRunnable;

import app.attachments.ViewUtils;

public final class OnboardingEventHandler extends Lambda implements Function1 {
   /**
    * Fixed at construction; it decides both which branch runs and which argument type invoke casts
    * to.
    */
   public final int classId;
   public final OnBoardingActivity this$0;

   public OnboardingEventHandler(int classId, OnBoardingActivity activity) {
      super(1);
      this.classId = classId;
      this.this$0 = activity;
   }

   @Override
   public final Object invoke(Object value) {
      Unit unit = Unit.INSTANCE;
      int classId = this.classId;
      OnBoardingActivity activity = this.this$0;
      switch(classId) {
         case 0: {
            OnboardingStep step = (OnboardingStep)value;
            Intrinsics.checkNotNullParameter(step, "it");
            KProperty[] properties = OnBoardingActivity.bindingProperties;
            // Hidden first on every step change, so a dialog shown for the previous step does not
            // cover the next screen.
            activity.getLoadingDialog().hideDialog();
            // The binding comes from the activity's delegate, looked up with the first entry of
            // bindingProperties.
            ActivityOnBoardingBinding binding = (ActivityOnBoardingBinding)activity.binding.getValue(activity, properties[0]);
            // Step ordinals go through the lookup table: WEB_LOGIN has ordinal 4 and maps to 4,
            // while RESET_PASSWORD has ordinal 6 and maps to 5.
            switch(EnumSwitchMaps.$SwitchMap$onboarding$OnboardingStep[step.ordinal()]) {
               case 1: {
                  FragmentManager fragmentManager = activity.getSupportFragmentManager();
                  Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                  FragmentTransaction transaction = fragmentManager.beginTransaction();
                  Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
                  // Unlike the domain step, this replace records no back-stack entry. The screen
                  // event below is logged each time this step is shown.
                  transaction.replace(binding.container.getId(), new WelcomeFragment());
                  transaction.commit();
                  activity.getViewModel().coyoFirebaseDataService.logEvent("coyo_engage_screen_onboarding");
                  break;
               }
               case 2: {
                  FragmentManager fragmentManager = activity.getSupportFragmentManager();
                  Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                  FragmentTransaction transaction = fragmentManager.beginTransaction();
                  Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction()");
                  transaction.replace(binding.container.getId(), new DomainInputFragment());
                  // Recorded on the back stack so back from domain input returns to the previous
                  // fragment.
                  transaction.addToBackStack(null);
                  transaction.commit();
                  break;
               }
               case 3: {
                  OnboardingViewModel model = activity.getViewModel();
                  Resources resources = activity.getResources();
                  Intrinsics.checkNotNullExpressionValue(resources, "resources");
                  // The callback shows the login fragment only after translations load
                  // (FragmentNavigationLambda value 0).
                  model.loadTranslations(resources, new FragmentNavigationLambda(activity, binding, 0));
                  break;
               }
               case 4: {
                  // The provider is the current value of the view model's navigation event; with
                  // none, the web login opens with a null URL.
                  AuthProvider provider = (AuthProvider)activity.getViewModel().getNavigationEvent().getValue();
                  if (provider != null) {
                     OnboardingViewModel model = activity.getViewModel();
                     Boolean defaultValue = Boolean.FALSE;
                     // A stored flag, false when absent, picks the route. True opens a Chrome tab
                     // with a map built around the provider's login URL; false passes that URL to
                     // openWebLogin.
                     if ((Boolean)MigrationUtils.read(model.sharedPrefsStorage.prefsStore, "key_sso_callback_supported", defaultValue, "prefs.getBoolean(KEY_SSO\u2026K_SUPPORTED, false).get()")) {
                        activity.getNavigator().openInChromeTab(JsonMapParser.buildMap("ENGAGE", provider.toLoginUrl(activity, activity.sharedPrefsStorage.getDomain()), "clientType"));
                     } else {
                        Navigator navigator = activity.getNavigator();
                        // The navigation event is read again here; if it is null by now,
                        // openWebLogin receives null.
                        AuthProvider currentProvider = (AuthProvider)activity.getViewModel().getNavigationEvent().getValue();
                        String loginUrl;
                        if (currentProvider != null) {
                           loginUrl = currentProvider.toLoginUrl(activity, activity.sharedPrefsStorage.getDomain());
                        } else {
                           loginUrl = null;
                        }

                        navigator.openWebLogin(loginUrl);
                     }
                  } else {
                     activity.getNavigator().openWebLogin((String)null);
                  }
                  break;
               }
               case 5: {
                  Navigator navigator = activity.getNavigator();
                  Context context = navigator.activity;
                  String url;
                  // A resource flag picks between a configured reset URL and one built from the
                  // stored domain with the /f/reset path.
                  if (context.getResources().getBoolean(R.bool.should_use_different_reset_password_link)) {
                     url = context.getResources().getString(R.string.custom_reset_password_url);
                  } else {
                     url = Helpers.concat3("https://", navigator.sharedPrefsStorage.getDomain(), "/f/reset");
                  }

                  Intrinsics.checkNotNullExpressionValue(url, "if (activity.resources.g\u2026ateWebResetPasswordLink()");
                  Intrinsics.checkNotNullParameter(url, "url");
                  Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                  intent.addCategory("android.intent.category.BROWSABLE");
                  // Limits the view intent to the Chrome package instead of letting the user pick
                  // any browser.
                  intent.setPackage("com.android.chrome");
                  navigator.startIntent(intent);
                  activity.getViewModel().coyoFirebaseDataService.logEvent("engage_reset_password_tap");
                  break;
               }
               case 6: {
                  OnboardingViewModel model = activity.getViewModel();
                  Resources resources = activity.getResources();
                  Intrinsics.checkNotNullExpressionValue(resources, "resources");
                  // Same pattern as step 3, but the callback clears the back stack and shows the
                  // password-change fragment.
                  model.loadTranslations(resources, new FragmentNavigationLambda(activity, binding, 1));
                  break;
               }
               case 7: {
                  Navigator navigator = activity.getNavigator();
                  // No flags are set, so the terms activity opens on top of this one.
                  navigator.startIntent(new Intent(navigator.activity, AcceptTermsActivity.class));
                  break;
               }
               // Ordinals the table leaves at 0 end here and change nothing, apart from the dialog
               // hidden above.
               default:
                  break;
            }

            return unit;
         }
         case 1: {
            OnboardingDestination destination = (OnboardingDestination)value;
            Intrinsics.checkNotNullParameter(destination, "it");
            KProperty[] properties = OnBoardingActivity.bindingProperties;
            // Destination ordinal 0 maps to 6 and does nothing. An ordinal the table leaves at 0
            // reaches the default and throws.
            switch(EnumSwitchMaps.$SwitchMap$onboarding$OnboardingDestination[destination.ordinal()]) {
               case 6:
                  break;
               case 1: {
                  Navigator navigator = activity.getNavigator();
                  activity.getViewModel();
                  SessionStore storage = activity.sharedPrefsStorage;
                  // Throws if the storage has not been set on the activity yet.
                  if (storage == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsStorage");
                  }

                  String domain = storage.getDomain();
                  navigator.openInBrowser("https://" + OnboardingViewModel.normalizeDomain(domain) + "/f/reset");
                  break;
               }
               case 2:
                  activity.getNavigator().openPrivacyPolicy();
                  break;
               case 3: {
                  OnboardingViewModel model = activity.getViewModel();
                  Resources resources = activity.getResources();
                  Intrinsics.checkNotNullExpressionValue(resources, "resources");
                  // Once translations are in, home opens in a fresh task (FLAG_ACTIVITY_NEW_TASK |
                  // FLAG_ACTIVITY_CLEAR_TASK), so back from home cannot return to onboarding.
                  model.loadTranslations(resources, () -> {
                     Intent home = new Intent(activity, HomeActivity.class);
                     home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                     activity.getNavigator().startIntent(home);
                     return Unit.INSTANCE;
                  });
                  break;
               }
               case 4:
                  activity.getNavigator().openEnforceAppUpdate();
                  break;
               case 5:
                  activity.getNavigator().openStore();
                  break;
               default:
                  throw new NoWhenBranchMatchedException();
            }

            ViewUtils metrics = ViewUtils.INSTANCE;
            return unit;
         }
         case 2: {
            // The argument must be a non-null Boolean; unboxing null throws.
            boolean loading = (Boolean)value;
            CoyoLoadingDialog dialog = activity.getLoadingDialog();
            if (loading) {
               dialog.showDialog();
            } else {
               dialog.hideDialog();
            }

            return unit;
         }
         default: {
            int intValue = ((Number)value).intValue();
            // runOnUiThread runs the task at once when already on the UI thread, or posts it there
            // from any other thread.
            activity.runOnUiThread(new ActivityRunnable(intValue, activity));
            return unit;
         }
      }
   }
}
