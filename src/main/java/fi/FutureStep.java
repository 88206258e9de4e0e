package fi;

import androidx.annotation.NonNull;

import app.event.detail.EventDetailTranslationsUiModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.quaranix.messenger.android.feature.events.EventDetailsActivity;

/**
 * Names the tabs of a screen's pager for its TabLayoutMediator; kind 23 is the event details
 * screen, whose page 0 is the info and page 1 the timeline.
 */
public final class FutureStep implements TabLayoutMediator.TabConfigurationStrategy {
    private final EventDetailsActivity activity;
    private final int kind;

    public FutureStep(EventDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        if (kind != 23) {
            throw new IllegalArgumentException("No tabs for kind " + kind);
        }
        EventDetailTranslationsUiModel texts = activity.getViewModel().eventState.getValue();
        tab.setText(position == 0 ? texts.tabInfo : texts.tabTimeline);
    }
}
