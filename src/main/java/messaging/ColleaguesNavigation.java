/*
 * Navigation event titled "Colleagues", logged as the view name.
 */
package messaging;

public final class ColleaguesNavigation extends NavigationEvent {

    public ColleaguesNavigation() {
        super("Colleagues");
    }
}
