/*
 * Handles two welcome-screen buttons chosen by kind. Kind 0 works out which instance URL to use
 * and either starts connecting or asks the user for a domain. Any other kind sends the user to the
 * privacy policy.
 */
package app.onboarding;

import android.view.View;

import app.actions.ActionLambda;
import app.base.Helpers;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import java.io.File;

public final class OnboardingClickListener implements View.OnClickListener {
    public final int kind;
    public final WelcomeFragment fragment;

    public OnboardingClickListener(WelcomeFragment welcomeFragment, int i) {
        this.kind = i;
        this.fragment = welcomeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        WelcomeFragment welcomeFragment = this.fragment;
        switch (i) {
            case 0:
                KProperty[] properties = WelcomeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                OnboardingViewModel onboardingViewModel = (OnboardingViewModel) welcomeFragment.viewModelLazy.getValue();
                String string = welcomeFragment.getString(R.string.coyo_instance_url);
                File cacheDir = welcomeFragment.requireContext().getCacheDir();
                Intrinsics.checkNotNullExpressionValue(cacheDir, "requireContext().cacheDir");
                kotlin.jvm.functions.Function1 actionLambda = new ActionLambda(welcomeFragment, 8);
                onboardingViewModel.getClass();
                String str = "";
                Intrinsics.checkNotNullParameter(cacheDir, "cacheDir");
                Intrinsics.checkNotNullParameter(actionLambda, "errorCallback");
                // A null resource string is treated as empty, so the stored fallback below
                // applies.
                if (string != null) {
                    str = string;
                }
                // Without a built-in instance URL, fall back to the stored tenant restriction
                if (str.length() == 0) {
                    str = (String) Helpers.resolveValue(onboardingViewModel.sharedPrefsStorage.prefsStore, "key_restriction_tenant_url", "", "prefs.getString(KEY_REST…ION_TENANT_URL, \"\").get()");
                }
                // Checked with isBlank rather than length. For example, a resource of three spaces
                // is non-empty, so the stored tenant URL is not consulted, yet it is blank, so the
                // DOMAIN input step is shown instead of connecting to an address of spaces.
                if (!StringsKt.isBlank(str)) {
                    // connectToDomain receives the resolved URL, the app cache directory and the
                    // error callback; the click handler does nothing further after starting it.
                    onboardingViewModel.connectToDomain(str, cacheDir, actionLambda);
                    return;
                } else {
                    onboardingViewModel.getWelcomeState().postValue(OnboardingStep.DOMAIN);
                    return;
                }
            default:
                KProperty[] properties2 = WelcomeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(welcomeFragment, "this$0");
                ((OnboardingViewModel) welcomeFragment.viewModelLazy.getValue()).getUpdateState().postValue(OnboardingDestination.PRIVACY_POLICY);
                return;
        }
    }
}
