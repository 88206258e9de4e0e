/*
 * Callback that receives the chosen Community through onSelect.
 */
package communities;

import com.quaranix.messenger.android.io.persistence.data.Community;

public interface CommunitySelectListener {
    void onSelect(Community community);
}
