/*
 * Represents a timeline post in search results: an id, a sender object, a display name, a
 * modification timestamp and the post text, with value equality and hashing over all five. Only
 * the sender may be null, and equals, hashCode and toString each handle that case.
 */
package search.model;

import com.quaranix.messenger.android.io.model.receive.SenderItemResponse;

import app.base.Helpers;
import util.MigrationUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.FragmentUtils;

public final class SearchTimelinePostEntity implements EntityUiModel {

    public final String id;
    public final SenderItemResponse sender;
    public final String displayName;
    public final long modified;
    public final String text;

    public SearchTimelinePostEntity(String id, SenderItemResponse sender, String displayName, long modified, String text) {
        // id, displayName and text are handed to FragmentUtils.checkNotNullPairs with their names;
        // sender is not checked here.
        FragmentUtils.checkNotNullPairs(id, "id", displayName, "displayName", text, "text");
        this.id = id;
        this.sender = sender;
        this.displayName = displayName;
        this.modified = modified;
        this.text = text;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTimelinePostEntity)) {
            return false;
        }
        SearchTimelinePostEntity timelinePost = (SearchTimelinePostEntity) obj;
        if (!Intrinsics.areEqual(this.id, timelinePost.id)) {
            return false;
        }
        // Two posts both lacking a sender compare equal on this field; a null against a non-null
        // sender does not.
        if (!Intrinsics.areEqual(this.sender, timelinePost.sender)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, timelinePost.displayName)) {
            return false;
        }
        if (this.modified != timelinePost.modified) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, timelinePost.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        SenderItemResponse sender = this.sender;
        // A missing sender adds 0 before the multiply, so hashing never calls a method on null.
        int hashCode = (result + (sender == null ? 0 : sender.hashCode())) * 31;
        int hash = MigrationUtils.addStringHash(this.displayName, hashCode, 31);
        int modifiedHash = Helpers.hashLong(this.modified, hash, 31);
        return this.text.hashCode() + modifiedHash;
    }

    @Override
    public final String toString() {
        // String concatenation prints a null sender as "null".
        return "SearchTimelinePostEntity(id=" + this.id + ", sender=" + this.sender + ", displayName=" + this.displayName + ", modified=" + this.modified + ", text=" + this.text + ")";
    }
}
