/*
 * Builds two lookup tables, once, when the class is initialized; each turns an enum ordinal into
 * the case number that OnboardingEventHandler switches on. Slots left unset stay 0, a value those
 * switches do not list.
 */
package app.onboarding;

public abstract class EnumSwitchMaps {
   public static final int[] $SwitchMap$onboarding$OnboardingDestination;
   public static final int[] $SwitchMap$onboarding$OnboardingStep;

   static {
      // Destination slots are filled by fixed indexes 1 to 5 and 0 rather than by ordinal()
      // lookups, so they follow the enum's declaration order. Slot 0 gets 6, which the handler
      // ignores.
      int[] destinations = new int[OnboardingDestination.values().length];

      try {
         destinations[1] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         destinations[2] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         destinations[3] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         destinations[4] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         destinations[5] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         destinations[0] = 6;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      $SwitchMap$onboarding$OnboardingDestination = destinations;
      int[] steps = new int[OnboardingStep.values().length];

      // Each entry has its own try, so a constant missing at runtime skips only its own slot.
      try {
         steps[OnboardingStep.WELCOME.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         steps[OnboardingStep.DOMAIN.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         steps[OnboardingStep.USERNAME_PASSWORD.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         steps[OnboardingStep.WEB_LOGIN.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         steps[OnboardingStep.RESET_PASSWORD.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         // Worked case: ENFORCE_PASSWORD_CHANGE has ordinal 3, so steps[3] = 6 and the handler
         // runs its password-change branch.
         steps[OnboardingStep.ENFORCE_PASSWORD_CHANGE.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      try {
         steps[OnboardingStep.AGREE_TOU.ordinal()] = 7;
      } catch (NoSuchFieldError ignored) {
         ;
      }

      $SwitchMap$onboarding$OnboardingStep = steps;
   }
}
