/*
 * Navigation event titled "Burger menu", logged as the view name.
 */
package messaging;

public final class BurgerMenuNavigation extends NavigationEvent {

    public BurgerMenuNavigation() {
        super("Burger menu");
    }
}
