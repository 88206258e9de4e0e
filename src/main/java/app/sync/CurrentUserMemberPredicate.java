package app.sync;

import com.quaranix.messenger.android.io.model.receive.ChannelResponse;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Answers true when the channel lists the current user as an active member who is not deleted.
 */
public final class CurrentUserMemberPredicate extends Lambda implements Function1 {
    public final ChannelSyncSource owner;

    public CurrentUserMemberPredicate(ChannelSyncSource channelSyncSource) {
        super(1);
        this.owner = channelSyncSource;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean found = false;
        ChannelResponse channelResponse2 = (ChannelResponse) obj;
        Intrinsics.checkNotNullParameter(channelResponse2, "channelResponse");
        List<ChannelResponse.NestedUser> members = channelResponse2.getMembers();
        boolean isMember = false;
        // Null or empty member lists give false.
        if (members != null && !members.isEmpty()) {
            Iterator<ChannelResponse.NestedUser> iterator = members.iterator();
            do {
                if (!iterator.hasNext()) {
                    found = false;
                    break;
                }
                ChannelResponse.NestedUser nestedUser = iterator.next();
                // The first member meeting all three conditions stops the scan.
                if (Intrinsics.areEqual(nestedUser.contactResponse.getId(), owner.getSharedPrefsStorage().getUserId()) && nestedUser.active && !nestedUser.deleted) {
                    found = true;
                    break;
                }
            } while (!found);
            isMember = found;
        }
        return Boolean.valueOf(isMember);
    }
}
