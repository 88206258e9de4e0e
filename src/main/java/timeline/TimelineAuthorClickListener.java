package timeline;

import app.chat.Sender;

/**
 * Receives the sender of a timeline item whose author was tapped.
 */
public interface TimelineAuthorClickListener {
    void onAuthorClick(Sender sender);

    /** The same tap, under the name the comment and sender rows call. */
    default void onAuthorClicked(Sender sender) {
        onAuthorClick(sender);
    }
}
