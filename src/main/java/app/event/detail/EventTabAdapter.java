/*
 * Supplies the two pages of the event detail pager. Position 0 is an EventInfoFragment given the
 * event under "event_details", and position 1 is a TimelineFragment for the same event. The
 * timeline page gets the event id as its senderId, the EVENT_TIMELINE type and the posting flag
 * chosen by the caller. Arguments travel in a Bundle, so a fragment that FragmentStateAdapter
 * re-creates gets them back.
 */
package app.event.detail;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.chat.EventDetailResponse;
import app.home.news.TimelineType;
import com.quaranix.messenger.android.feature.events.EventDetailsActivity;
import kotlin.jvm.internal.Intrinsics;
import timeline.TimelineFragment;

public final class EventTabAdapter extends FragmentStateAdapter {
    /**
     * Decided by the caller and passed to the timeline page as createTimelineItemPermission.
     */
    public final boolean createTimelinePermission;
    public final EventDetailResponse eventDetails;

    public EventTabAdapter(EventDetailsActivity eventDetailsActivity, EventDetailResponse eventDetailResponse, boolean z) {
        super(eventDetailsActivity);
        Intrinsics.checkNotNullParameter(eventDetailsActivity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(eventDetailResponse, "eventDetails");
        this.eventDetails = eventDetailResponse;
        this.createTimelinePermission = z;
    }

    @Override
    public final int getItemCount() {
        // Fixed at two pages: the info page and the timeline.
        return 2;
    }

    @Override
    public final Fragment createFragment(int i) {
        EventDetailResponse eventDetailResponse = eventDetails;
        Fragment fragment;
        if (i == 0) {
            fragment = new EventInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("event_details", eventDetailResponse);
            fragment.setArguments(bundle);
        } else if (i != 1) {
            // A count of 2 means the pager never asks for this position; any other position would
            // get an empty Fragment.
            fragment = new Fragment();
        } else {
            fragment = new TimelineFragment();
            Bundle bundle = new Bundle();
            bundle.putString("senderId", eventDetailResponse.id);
            bundle.putSerializable("feedType", TimelineType.EVENT_TIMELINE);
            bundle.putBoolean("createTimelineItemPermission", createTimelinePermission);
            fragment.setArguments(bundle);
        }
        return fragment;
    }
}
