/*
 * List item base type whose concrete subclasses each expose the chat message they wrap.
 */
package app.json;

import app.chat.Message;
import app.ui.base.ListItem;

public abstract class MessageItemBase extends ListItem {
    public abstract Message getMessage();
}
