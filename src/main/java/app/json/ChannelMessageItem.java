/*
 * List entry that pairs a chat message with its sender contact, two bubble-edge markers, an
 * alignment and an attachment. All fields are fixed at construction except the selected flag. Its
 * key comes from the message id alone, while equals and hashCode cover all seven fields, including
 * that flag.
 */
package app.json;

import app.chat.Contact;
import app.chat.Message;
import com.quaranix.messenger.android.io.persistence.data.Attachment;
import dd.Alignment;
import dd.BubbleEdge;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelMessageItem extends MessageItemBase {
    public final Message message;
    public final Contact contact;
    public final BubbleEdge isBeginningOf;
    public final BubbleEdge isEndOf;
    public final Alignment alignment;
    public final Attachment attachment;
    /**
     * Starts false and is the only field that can change. Because equals and hashCode read it,
     * changing it while the item sits in a hash-based collection leaves the item under a stale
     * hash.
     */
    public boolean selected;

    public ChannelMessageItem(
            Message message,
            Contact contact,
            BubbleEdge isBeginningOf,
            BubbleEdge isEndOf,
            Alignment alignment,
            Attachment attachment
    ) {
        // Every argument is checked before any field is assigned, so a null in any of the six
        // makes the constructor fail and no partial item exists.
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(contact, "contact");
        Intrinsics.checkNotNullParameter(isBeginningOf, "isBeginningOf");
        Intrinsics.checkNotNullParameter(isEndOf, "isEndOf");
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        Intrinsics.checkNotNullParameter(attachment, "attachment");

        this.message = message;
        this.contact = contact;
        this.isBeginningOf = isBeginningOf;
        this.isEndOf = isEndOf;
        this.alignment = alignment;
        this.attachment = attachment;
        this.selected = false;
    }

    @Override
    public final Object getKey() {
        // Only the message id is used, so two items for the same message that differ in edge,
        // alignment or selection share a key yet are not equal.
        return message.id;
    }

    @Override
    public final Message getMessage() {
        return message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ChannelMessageItem)) {
            return false;
        } else {
            ChannelMessageItem channelMessageItem = (ChannelMessageItem) o;
            if (!Intrinsics.areEqual(this.message, channelMessageItem.message)) {
                return false;
            } else if (!Intrinsics.areEqual(this.contact, channelMessageItem.contact)) {
                return false;
            } else if (this.isBeginningOf != channelMessageItem.isBeginningOf) {
                return false;
            } else if (this.isEndOf != channelMessageItem.isEndOf) {
                return false;
            } else if (this.alignment != channelMessageItem.alignment) {
                return false;
            } else if (!Intrinsics.areEqual(this.attachment, channelMessageItem.attachment)) {
                return false;
            } else {
                return this.selected == channelMessageItem.selected;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual combination of 31 times the running result plus the next field, in the
        // same field order as equals. Selected adds 1 or 0 last, so toggling it changes the result
        // by exactly 1.
        int result = this.message.hashCode();
        result = 31 * result + this.contact.hashCode();
        result = 31 * result + this.isBeginningOf.hashCode();
        result = 31 * result + this.isEndOf.hashCode();
        result = 31 * result + this.alignment.hashCode();
        result = 31 * result + this.attachment.hashCode();
        result = 31 * result + (this.selected ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        // The text is labelled ChannelMessage rather than the class name.
        return "ChannelMessage(message=" + this.message + ", contact=" + this.contact + ", isBeginningOf=" + this.isBeginningOf + ", isEndOf=" + this.isEndOf + ", alignment=" + this.alignment + ", attachment=" + this.attachment + ", selected=" + this.selected + ')';
    }
}
