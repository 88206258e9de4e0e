/*
 * Session status outcomes; SessionStatusHandler acts on their declaration order.
 */
package session.logout;

public enum ErrorType {
    OK,
    FORCE_APP_UPDATE,
    UNAUTHORIZED,
    PASSWORD_CHANGE_ENFORCED,
    SERVER_MAINTENANCE,
    USER_DELETED,
    SOMETHING_WENT_WRONG
}
