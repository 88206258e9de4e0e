/*
 * Base for community list items. It only rejects a null community and keeps no reference to it.
 */
package communities;

import app.ui.base.ListItem;
import com.quaranix.messenger.android.io.persistence.data.Community;
import kotlin.jvm.internal.Intrinsics;

public abstract class CommunityItemBase extends ListItem {
    public CommunityItemBase(Community community) {
        super();
        Intrinsics.checkNotNullParameter(community, "community");
    }
}
