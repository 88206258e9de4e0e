package app.home.news;

/**
 * Callbacks for taps and long presses on a comment row.
 */
public interface CommentActionListener {
    void onCommentClicked(CommentListItem item);
    void onCommentLongPressed(CommentListItem item);
}
