package app.chat.attach;

/**
 * The type {@link ViewState} is handed on as; it declares no members of its own.
 */
public interface EventJoinDialog {
}
