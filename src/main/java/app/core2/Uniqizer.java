package app.core2;

/**
 * Hands out unique ids, such as the local id of a message or an upload before the server gives one.
 */
public interface Uniqizer {
    String generateUuid();
}
