package app.attachments;

/**
 * Marks the view component as able to inject ChatBoxView; the view's base casts its component to it.
 */
public interface ChatBoxViewInjector {
}
