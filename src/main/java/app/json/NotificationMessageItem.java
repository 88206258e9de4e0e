/*
 * List entry that wraps a single message. It is keyed by the message id, and its equality, hash
 * and text form all come from the message alone.
 */
package app.json;

import app.chat.Message;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationMessageItem extends MessageItemBase {
    public final Message message;

    public NotificationMessageItem(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final Object getKey() {
        // The key uses only the id, while equality compares the whole message. Two items for one
        // id can therefore still be unequal if their messages differ.
        return message.id;
    }

    @Override
    public final Message getMessage() {
        return message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationMessageItem)) {
            return false;
        }
        
        NotificationMessageItem other = (NotificationMessageItem) obj;
        if (!Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return message.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationMessage(message=" + message + ")";
    }
}
