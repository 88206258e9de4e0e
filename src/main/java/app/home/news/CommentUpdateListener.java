/*
 * Declares a callback that receives the comment row the user selects.
 */
package app.home.news;

public interface CommentUpdateListener {
    void onCommentSelected(CommentListItem item);
}
