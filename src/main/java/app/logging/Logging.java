package app.logging;

/**
 * The logging backend as the application component hands it out (TreeWrapper, which carries the
 * Timber tree that CoyoApplication plants at start).
 */
public interface Logging {
}
