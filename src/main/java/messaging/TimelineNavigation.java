/*
 * Navigation event titled "Timeline", logged as the view name.
 */
package messaging;

public final class TimelineNavigation extends NavigationEvent {

    public TimelineNavigation() {
        super("Timeline");
    }
}
