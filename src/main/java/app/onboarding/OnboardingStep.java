/*
 * Onboarding steps; EnumSwitchMaps keys its step table on these declaration ordinals.
 */
package app.onboarding;

public enum OnboardingStep {
   WELCOME,
   DOMAIN,
   USERNAME_PASSWORD,
   ENFORCE_PASSWORD_CHANGE,
   WEB_LOGIN,
   AGREE_TOU,
   RESET_PASSWORD;
}
