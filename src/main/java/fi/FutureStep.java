package fi;

import androidx.annotation.NonNull;

import app.event.detail.EventDetailTranslationsUiModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.communities.CommunitiesListActivity;
import com.quaranix.messenger.android.feature.events.EventDetailsActivity;

/**
 * Names the tabs of a screen's pager for its TabLayoutMediator; kind picks the screen: 21 the
 * community list (joined, all, invitations, in CommunitiesPagerAdapter's order), 23 the event
 * details (info, timeline).
 */
public final class FutureStep implements TabLayoutMediator.TabConfigurationStrategy {
    private final Object owner;
    private final int kind;

    public FutureStep(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        switch (kind) {
            case 21: {
                CommunitiesListActivity activity = (CommunitiesListActivity) owner;
                int[] titles = { R.string.community_tab_joined, R.string.shared_all, R.string.community_tab_invitations };
                tab.setText(activity.translationsRepository.getTextBlocking(titles[position]));
                break;
            }
            case 23: {
                EventDetailTranslationsUiModel texts = ((EventDetailsActivity) owner).getViewModel().eventState.getValue();
                tab.setText(position == 0 ? texts.tabInfo : texts.tabTimeline);
                break;
            }
            default:
                throw new IllegalArgumentException("No tabs for kind " + kind);
        }
    }
}
