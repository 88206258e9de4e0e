/*
 * Supplies one of two values for the login fragment, chosen by kind. Kind 0 builds a new
 * AuthProviderAdapter from the fragment and its translation repository on every call; any other
 * kind returns the host activity.
 */
package app.onboarding;

import androidx.fragment.app.FragmentActivity;

import app.sync2.TranslationRepository;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OnboardingLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final OnboardingLoginFragment owner;

    public OnboardingLazyProvider(OnboardingLoginFragment onboardingLoginFragment, int i) {
        super(0);
        this.kind = i;
        this.owner = onboardingLoginFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        OnboardingLoginFragment onboardingLoginFragment = this.owner;
        switch (i) {
            case 0:
                TranslationRepository translationRepository = (TranslationRepository) onboardingLoginFragment.getTranslationRepository();
                // A null repository means the late-initialised property was read before it was
                // set. The intrinsic then throws, and the throw null after it only satisfies the
                // compiler because that call never returns.
                if (translationRepository != null) {
                    return new AuthProviderAdapter(onboardingLoginFragment, translationRepository);
                }
                Intrinsics.throwUninitializedPropertyAccessException("translationRepository");
                throw null;
            default:
                FragmentActivity requireActivity = onboardingLoginFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                return requireActivity;
        }
    }
}
