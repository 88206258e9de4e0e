package app.navigation;

/**
 * An event that the web login page posts to the app through its JavaScript bridge: login, logout,
 * refresh, reset, a transition, a profile to show, and the like.
 */
public abstract class AuthServiceEvent {
}
