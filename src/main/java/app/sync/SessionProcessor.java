package app.sync;

/**
 * What a token refresh leads to: {@link DefaultSessionProcessor} when the request may be retried
 * with the stored token, {@link RefreshResponseSessionProcessor} when the refresh answered with an
 * unexpected status.
 */
public abstract class SessionProcessor {
}
