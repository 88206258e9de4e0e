package timeline;

import app.chat.Sender;

/**
 * Receives the sender of a timeline item whose author was tapped.
 */
public interface TimelineAuthorClickListener {
    void onAuthorClick(Sender sender);
}
