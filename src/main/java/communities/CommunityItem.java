/*
 * List entry that wraps one Community for the adapter. Its key is the community id, and equality
 * and hashing are the community's own.
 */
package communities;

import com.quaranix.messenger.android.io.persistence.data.Community;

import kotlin.jvm.internal.Intrinsics;

public final class CommunityItem extends CommunityItemBase {
    public final Community community;

    public CommunityItem(Community community) {
        super(community);
        Intrinsics.checkNotNullParameter(community, "community");
        this.community = community;
    }

    @Override // app.ui.base.ListItem
    public final Object getKey() {
        // Rows are matched by id, so a community whose other fields change is still seen as the
        // same row.
        return this.community.id;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommunityItem)) {
            return false;
        }
        Community community = ((CommunityItem) obj).community;
        // Two items are equal only when Community.equals says their communities are.
        if (!Intrinsics.areEqual(this.community, community)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the same community as equals, so equal items hash alike.
        return this.community.hashCode();
    }

    public final String toString() {
        return "CommunityItem(community=" + this.community + ")";
    }
}
