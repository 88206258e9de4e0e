/*
 * Navigation event titled "Profile", logged as the view name.
 */
package messaging;

public final class ProfileNavigation extends NavigationEvent {

    public ProfileNavigation() {
        super("Profile");
    }
}
