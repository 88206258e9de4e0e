package app.di2;

/**
 * Activity-scoped helper for the password rules of the password screens: keeps only the view-model component, for later
 * lookups.
 */
public final class PasswordRules {
    public final ViewModelFactory component;

    public PasswordRules(ViewModelFactory component) {
        this.component = component;
    }
}
