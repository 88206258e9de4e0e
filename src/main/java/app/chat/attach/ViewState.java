/*
 * Holds one mutable author-click callback for the EventJoinDialog contract; it starts as null.
 */
package app.chat.attach;

import app.channel.ui.AuthorClickCallback;

public final class ViewState implements EventJoinDialog {
    public AuthorClickCallback authorClickCallback;
}
