/*
 * Declares a single no-argument callback that signals a timeline update.
 */
package timeline;

public interface TimelineUpdateListener {
    void onUpdate();
}
