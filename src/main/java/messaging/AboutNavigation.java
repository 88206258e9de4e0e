/*
 * Navigation event titled "About", logged as the view name.
 */
package messaging;

public final class AboutNavigation extends NavigationEvent {

    public AboutNavigation() {
        super("About");
    }
}
