/*
 * Three onboarding outcomes, read by their ordinal in the SSO callback lambda.
 */
package app.onboard;

public enum OnboardingAction {
    NONE,
    PROCEED,
    ONBOARDING;

    OnboardingAction() {
    }
}
