/*
 * Two-valued choice between taking no action and finishing.
 */
package app.timeline.details;

public enum FinishAction {
    NONE,
    FINISH
}
