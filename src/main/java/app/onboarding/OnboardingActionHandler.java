/*
 * Holds several onboarding pipeline steps in one Function1, picked by kind, each acting on the
 * shared OnboardingViewModel. Kinds 0 and 3 lead to device registration, though 3 may skip it.
 * Kind 1 finishes login by syncing and posting the next screen, kind 2 routes errors, and any
 * other kind fetches a CSRF token.
 */
package app.onboarding;

import app.json.SessionStore;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

// kind selects which of the merged onboarding steps this instance runs
public final class OnboardingActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final OnboardingViewModel viewModel;

    public OnboardingActionHandler(OnboardingViewModel onboardingViewModel, int i) {
        super(1);
        this.kind = i;
        this.viewModel = onboardingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        OnboardingViewModel onboardingViewModel = this.viewModel;
        switch (i) {
            case 0:
                // Kind 0 and default both cast to Unit and reuse the typed overload, where kind 0
                // registers the device and every other kind fetches a CSRF token.
                return invoke((Unit) obj);
            case 1:
                Unit result = (Unit) obj;
                // The enforce-password-change flag is cleared before the syncs start and before
                // the next screen is chosen. After this, a kind-3 step reads false and no longer
                // skips device registration.
                onboardingViewModel.sharedPrefsStorage.setEnforcePasswordChange(false);
                onboardingViewModel.modelSyncer.requestSync();
                onboardingViewModel.settingsManager.startSync();
                SessionStore sessionStore = onboardingViewModel.sharedPrefsStorage;
                // Only a fully logged-in session that also needs system-wide terms goes to the
                // AGREE_TOU welcome step. For example, a session that is logged in with no terms
                // required, or one that needs terms but is not fully logged in, posts HOME to the
                // update state instead.
                if (sessionStore.isFullyLoggedIn() && sessionStore.isSystemWideTermsRequired()) {
                    OnboardingStep onboardingStep = OnboardingStep.AGREE_TOU;
                    onboardingViewModel.getWelcomeState().postValue(onboardingStep);
                } else {
                    OnboardingDestination onboardingDestination = OnboardingDestination.HOME;
                    onboardingViewModel.getUpdateState().postValue(onboardingDestination);
                }
                return unit;
            case 2:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNullExpressionValue(th, "it");
                OnboardingViewModel.handleError(onboardingViewModel, th);
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter((List) obj, "it");
                SessionStore prefsStorage = onboardingViewModel.sharedPrefsStorage;
                // The list content is never read, only checked non-null. While a password change
                // is still enforced, registration is skipped and a ready Single of Unit lets the
                // chain continue.
                return !prefsStorage.isEnforcePasswordChange() ? OnboardingViewModel.registerDevice(onboardingViewModel) : Single.just(unit);
            default:
                return invoke((Unit) obj);
        }
    }

    // Typed step for the kinds that turn a finished Unit into the next source
    public final SingleSource invoke(Unit unit) {
        int i = this.kind;
        OnboardingViewModel onboardingViewModel = this.viewModel;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                return OnboardingViewModel.registerDevice(onboardingViewModel);
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                onboardingViewModel.featureManager.getClass();
                return onboardingViewModel.interactor.fetchCsrfToken();
        }
    }
}
