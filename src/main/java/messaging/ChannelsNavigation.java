/*
 * Navigation event titled "Channels", logged as the view name.
 */
package messaging;

public final class ChannelsNavigation extends NavigationEvent {

    public ChannelsNavigation() {
        super("Channels");
    }
}
