/*
 * Handles the SSO callback screen's outputs, with kind choosing the role. Kind 0 takes an
 * OnboardingAction: PROCEED refreshes the view model's custom translations and passes a callback
 * that opens home, ONBOARDING starts onboarding through the navigator, and NONE or null does
 * nothing. Any other kind shows a string resource as a long toast.
 */
package app.onboard;

import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import app.base.Navigator;

import com.quaranix.messenger.android.feature.home.HomeActivity;
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackActivity;
import com.quaranix.messenger.android.feature.onboard.sso.ReceiveSsoCallbackViewModel;

import app.sync2.TranslationRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class SsoCallbackLambda extends Lambda implements Function1 {
    public final int kind;
    public final ReceiveSsoCallbackActivity activity;

    public SsoCallbackLambda(ReceiveSsoCallbackActivity receiveSsoCallbackActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = receiveSsoCallbackActivity;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Unit is the result in both roles and in every branch of kind 0, including a null or
        // unrecognised action.
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        ReceiveSsoCallbackActivity receiveSsoCallbackActivity = this.activity;
        switch (i) {
            case 0:
                OnboardingAction onboardingAction = (OnboardingAction) obj;
                if (onboardingAction != null) {
                    // Branches go by ordinal, so reordering the enum constants changes what runs:
                    // 1 is PROCEED, 2 is ONBOARDING, and 0 (NONE) matches neither.
                    int ordinal = onboardingAction.ordinal();
                    if (ordinal == 1) {
                        int i2 = ReceiveSsoCallbackActivity.zeroValue;
                        ReceiveSsoCallbackViewModel viewModel = receiveSsoCallbackActivity.getViewModel();
                        Resources resources = receiveSsoCallbackActivity.getResources();
                        Intrinsics.checkNotNullExpressionValue(resources, "resources");
                        // Home opens in a fresh task (FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK)
                        // once the custom translations are in.
                        Function0<Unit> customTranslationUpdatesCallBack = () -> {
                            Intent home = new Intent(receiveSsoCallbackActivity, HomeActivity.class);
                            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            receiveSsoCallbackActivity.getNavigator().startIntent(home);
                            return Unit.INSTANCE;
                        };
                        // The callback captures the activity, so home is started only if the
                        // repository invokes it after refreshing.
                        viewModel.getClass();
                        Intrinsics.checkNotNullParameter(resources, "resources");
                        Intrinsics.checkNotNullParameter(customTranslationUpdatesCallBack, "customTranslationUpdatesCallBack");
                        ((TranslationRepository) viewModel.translationRepository).refreshCustomTranslations(resources, customTranslationUpdatesCallBack);
                    } else if (ordinal == 2) {
                        // Unlike home, onboarding is started without the new-task and clear-task
                        // flags.
                        Navigator navigator = receiveSsoCallbackActivity.getNavigator();
                        navigator.startIntent(navigator.createOnBoardingIntent(true));
                    }
                }
                return unit;
            default:
                // In this role the value is a string resource id; a null id fails the not-null
                // check before any toast is built.
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullExpressionValue(num, "stringRes");
                Toast.makeText(receiveSsoCallbackActivity, num.intValue(), Toast.LENGTH_LONG).show();
                return unit;
        }
    }
}
