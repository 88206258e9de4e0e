/*
 * Navigation event titled "Homepages", logged as the view name.
 */
package messaging;

public final class HomepagesNavigation extends NavigationEvent {

    public HomepagesNavigation() {
        super("Homepages");
    }
}
