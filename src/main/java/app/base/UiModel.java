package app.base;

/**
 * The texts and state one screen shows, as a value: implementations compare and print by their
 * fields.
 */
public interface UiModel {
}
