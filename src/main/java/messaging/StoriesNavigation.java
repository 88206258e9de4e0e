/*
 * Navigation event titled "Stories", logged as the view name.
 */
package messaging;

public final class StoriesNavigation extends NavigationEvent {

    public StoriesNavigation() {
        super("Stories");
    }
}
