package app.navigation;

/**
 * Singleton refresh event with no payload; use Instance.
 */
public final class AuthServiceRefresh extends BookmarkClickCallback {
    public static final AuthServiceRefresh Instance = new AuthServiceRefresh();
}
