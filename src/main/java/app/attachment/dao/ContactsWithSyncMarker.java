/*
 * Pairs a list of contacts with the sync marker that goes with them, as an immutable value
 * compared, hashed and printed by both fields. Neither field may be null.
 */
package app.attachment.dao;

import kotlin.jvm.internal.Intrinsics;

import sync.SyncMarker;

import java.util.ArrayList;
import java.util.List;

public final class ContactsWithSyncMarker {
    public final List contacts;
    public final SyncMarker marker;

    /**
     * Throws on a null contacts list or marker. The list is kept as passed.
     */
    public ContactsWithSyncMarker(ArrayList contacts, SyncMarker marker) {
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        Intrinsics.checkNotNullParameter(marker, "marker");
        this.contacts = contacts;
        this.marker = marker;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsWithSyncMarker)) {
            return false;
        }
        ContactsWithSyncMarker contactsWithSyncMarker = (ContactsWithSyncMarker) obj;
        if (!Intrinsics.areEqual(this.contacts, contactsWithSyncMarker.contacts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.marker, contactsWithSyncMarker.marker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A contacts hash of 2 and a marker hash of 5 give 2 * 31 + 5 = 67.
        return this.marker.hashCode() + (this.contacts.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ContactsWithSyncMarker(contacts=" + this.contacts + ", marker=" + this.marker + ")";
    }
}
