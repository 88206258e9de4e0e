/*
 * Navigation event titled "Sign out", logged as the view name.
 */
package messaging;

public final class SignOutNavigation extends NavigationEvent {

    public SignOutNavigation() {
        super("Sign out");
    }
}
