/*
 * Navigation event titled "Search", logged as the view name.
 */
package messaging;

public final class SearchNavigation extends NavigationEvent {

    public SearchNavigation() {
        super("Search");
    }
}
