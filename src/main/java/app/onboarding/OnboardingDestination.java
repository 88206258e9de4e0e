/*
 * Screens the onboarding flow sends the user to through the update state.
 */
package app.onboarding;

public enum OnboardingDestination {
    NONE,
    PASSWORD_RESET,
    PRIVACY_POLICY,
    HOME,
    APP_UPDATE,
    PLAY_STORE
}
