/*
 * Navigation event titled "Settings", logged as the view name.
 */
package messaging;

public final class SettingsNavigation extends NavigationEvent {

    public SettingsNavigation() {
        super("Settings");
    }
}
