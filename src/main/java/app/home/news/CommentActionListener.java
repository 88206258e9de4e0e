package app.home.news;

/**
 * Callbacks for taps and long presses on a comment row.
 */
public interface CommentActionListener {
    void onCommentClicked(CommentListItem item);
    void onCommentLongPressed(CommentListItem item);
    /** The like action of a row: toggles the user's like of the comment. */
    void onLikeClicked(CommentListItem item);
    /** The like count of a row: shows who liked the comment. */
    void onReactionsClicked(CommentListItem item);
}
