/*
 * Event announcing that a one-to-one channel is being created with a given contact, posted by the
 * first task of MultiTaskCallable. Equality and hash code rest only on the contact.
 */
package app.contacts;

import app.chat.Contact;

import kotlin.jvm.internal.Intrinsics;

public final class CreatingSingleChannel extends CreateChannelEvent {
    public final Contact contact;

    public CreatingSingleChannel(Contact contact) {
        super();
        // Rejects a null contact with a NullPointerException, so hashCode can call
        // contact.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(contact, "contact");
        this.contact = contact;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreatingSingleChannel)) {
            return false;
        }
        CreatingSingleChannel creatingSingleChannel = (CreatingSingleChannel) other;
        if (!Intrinsics.areEqual(this.contact, creatingSingleChannel.contact)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.contact.hashCode();
    }

    @Override
    public String toString() {
        return "CreatingSingleChannel(contact=" + this.contact + ")";
    }
}
