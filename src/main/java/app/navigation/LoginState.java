/*
 * Login stages whose ordinals 0 to 2 LoginStateMapping indexes directly, so their order matters.
 */
package app.navigation;

public enum LoginState {
    LOGIN, PROGRESS, LOGIN_SUCCEEDED
}
