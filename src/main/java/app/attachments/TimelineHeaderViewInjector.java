package app.attachments;

/**
 * Marks the view component as able to inject TimelineHeaderView; the view's base casts its component to it.
 */
public interface TimelineHeaderViewInjector {
}
