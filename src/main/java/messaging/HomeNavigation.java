/*
 * Navigation event titled "Home", logged as the view name.
 */
package messaging;

public final class HomeNavigation extends NavigationEvent {

    public HomeNavigation() {
        super("Home");
    }
}
