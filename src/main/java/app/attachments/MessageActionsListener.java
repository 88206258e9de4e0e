/*
 * Declares an interface with no members, so implementing it requires nothing.
 */
package app.attachments;

public interface MessageActionsListener {
}
