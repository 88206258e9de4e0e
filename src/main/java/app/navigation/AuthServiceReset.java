/*
 * Field-less event exposed as one shared Instance; with no equals override, instances compare by
 * identity.
 */
package app.navigation;

public final class AuthServiceReset extends AuthServiceEvent {
    public static final AuthServiceReset Instance = new AuthServiceReset();
}
