package app.ui.recyclerview;

/**
 * Whether the next data update of a list scrolls it back to its first item: SCROLL_TO_FIRST_POSITION
 * while the list is at its end (or has not been scrolled yet), INACTIVE once the user scrolled away.
 */
public enum ScrollState {
    SCROLL_TO_FIRST_POSITION,
    INACTIVE
}
