/*
 * The three outcomes a cleanup step can report: success, failure or retry.
 */
package app.sharereceiver.cleanup;

public enum CleanupResult {
    SUCCESS,
    FAILED,
    RETRY
}
