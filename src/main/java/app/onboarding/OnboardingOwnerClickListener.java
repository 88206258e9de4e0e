/*
 * Click handlers for the login fragment, chosen by kind: kind 0 opens the reset-password step, and
 * any other kind acts like the system back button.
 */
package app.onboarding;

import android.view.View;

import app.attachments.ViewUtils;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class OnboardingOwnerClickListener implements View.OnClickListener {
    public final int kind;
    public final OnboardingLoginFragment owner;

    public OnboardingOwnerClickListener(OnboardingLoginFragment onboardingLoginFragment, int i) {
        this.kind = i;
        this.owner = onboardingLoginFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.kind;
        OnboardingLoginFragment onboardingLoginFragment = this.owner;
        switch (i) {
            case 0:
                KProperty[] properties = OnboardingLoginFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(onboardingLoginFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The keyboard is hidden through the clicked view before the step changes, so it
                // does not stay open over the reset-password screen.
                ViewUtils.hideKeyboard(view);
                onboardingLoginFragment.getViewModel().getWelcomeState().postValue(OnboardingStep.RESET_PASSWORD);
                // The tap event is logged only after the step is posted, so an exception from
                // logging cannot prevent the step change.
                onboardingLoginFragment.getViewModel().coyoFirebaseDataService.logEvent("engage_reset_password_tap");
                return;
            default:
                KProperty[] properties2 = OnboardingLoginFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(onboardingLoginFragment, "this$0");
                onboardingLoginFragment.requireActivity().onBackPressed();
                return;
        }
    }
}
