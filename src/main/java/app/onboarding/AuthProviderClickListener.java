package app.onboarding;

/**
 * What an auth provider row reports a tap to: the login screen, which the row's click handler
 * takes back from the holder to start the provider's sign-in.
 */
public interface AuthProviderClickListener {
}
