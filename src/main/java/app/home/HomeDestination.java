package app.home;

/**
 * Pages the home screen can show.
 */
public enum HomeDestination {
    HOME, ACCEPT_TERMS,
    // The other tabs of the home screen, whose labels say when they are the selected one.
    CHANNELS, SEARCH, CONTACTS, APP_MENU;

    HomeDestination() {
    }
}
