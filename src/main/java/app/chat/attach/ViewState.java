package app.chat.attach;

import callbacks.AuthorClickCallback;

public final class ViewState implements EventJoinDialog {
    /**
     * Author click callback; null until assigned.
     */
    public AuthorClickCallback authorClickCallback;
}
