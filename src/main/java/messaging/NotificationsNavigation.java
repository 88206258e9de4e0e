/*
 * Navigation event titled "Notifications", logged as the view name.
 */
package messaging;

public final class NotificationsNavigation extends NavigationEvent {

    public NotificationsNavigation() {
        super("Notifications");
    }
}
