/*
 * Base of menu navigation events, whose title AnalyticsTracker logs as the view name.
 */
package messaging;

public abstract class NavigationEvent {

    public final String title;

    public NavigationEvent(String str) {
        this.title = str;
    }

}
