package pager;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity;

/**
 * Names the community list's tabs for its TabLayoutMediator (kind 21), in CommunitiesPagerAdapter's
 * order: joined, all, invitations. (fi.FutureStep names the event details tabs; each stays apart so
 * neither screen waits on the other's classes.)
 */
public final class FutureStep implements TabLayoutMediator.TabConfigurationStrategy {
    private static final int[] COMMUNITY_TABS = { R.string.community_tab_joined, R.string.shared_all, R.string.community_tab_invitations };

    private final CommunitiesListActivity activity;
    private final int kind;

    public FutureStep(CommunitiesListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (kind != 21) {
            throw new IllegalArgumentException("No tabs for kind " + kind);
        }
        tab.setText(activity.translationsRepository.getTextBlocking(COMMUNITY_TABS[position]));
    }
}
