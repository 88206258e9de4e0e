/*
 * Declares a callback that receives the changed comment text.
 */
package app.home.news;

public interface CommentTextListener {
    void onTextChanged(String text);
}
