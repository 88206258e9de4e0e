/*
 * Navigation event titled "Communities", logged as the view name.
 */
package messaging;

public final class CommunitiesNavigation extends NavigationEvent {

    public CommunitiesNavigation() {
        super("Communities");
    }
}
