/*
 * Callback that receives a single CommentListItem as its result.
 */
package app.home.news;

public interface DetailsCallback {
    void onResult(CommentListItem commentListItem);
}
