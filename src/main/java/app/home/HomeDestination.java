package app.home;

/**
 * Pages the home screen can show.
 */
public enum HomeDestination {
    HOME, ACCEPT_TERMS;

    HomeDestination() {
    }
}
