/*
 * Navigation event titled "News", logged as the view name.
 */
package messaging;

public final class NewsNavigation extends NavigationEvent {

    public NewsNavigation() {
        super("News");
    }
}
