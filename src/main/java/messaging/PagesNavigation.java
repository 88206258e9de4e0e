/*
 * Navigation event titled "Pages", logged as the view name.
 */
package messaging;

public final class PagesNavigation extends NavigationEvent {

    public PagesNavigation() {
        super("Pages");
    }
}
