/*
 * The two states held by ScrollStateController, which starts in SCROLL_TO_FIRST_POSITION.
 */
package app.ui.recyclerview;

public enum ScrollState {
    INACTIVE,
    SCROLL_TO_FIRST_POSITION
}
