/*
 * Abstract data-binding base for a shared-event timeline item. A generated subclass passes its
 * views to the constructor. The constructor keeps them under generic names such as title, body,
 * time, sender, footer and avatar, and also under event names and a second header name, all
 * referring to the same view objects. inflate and bind go through the data binding library for
 * view_timeline_shared_event and cast the result to this type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TimelineSharedEventBinding2 extends ViewDataBinding {
    public final ImageView avatarImage;
    public final TextView bodyText;
    public final TimelineStickyHeaderBinding authorInclude;
    // The included header under the name the saved bookmarks holder uses.
    public final TimelineStickyHeaderBinding headerBinding;
    public final TextView footerText;
    public final TimelineHeaderView headerView;
    // Under the names the saved bookmark holder reads.
    public final ConstraintLayout eventLayout;
    public final TimelineHeaderView eventHeaderLayout;
    /**
     * Each of these is filled from a generic view in the constructor and is not looked up on its
     * own.
     */
    public final TextView eventDescription, eventText, eventStatusText, eventStatusText2, eventTextDate, eventLocation;
    public final ImageView eventImage;
    public final ConstraintLayout rootLayout;
    public final TextView senderText;
    public final TextView subtitleText;
    public final TextView timeText;
    public final TextView titleText;
    public final FlexboxLayout tagsLayout;
    public TimelineSharedEventBinding2(Object _bindingComponent, View _root,
        ImageView avatarImage, TextView bodyText, TextView footerText,
        ConstraintLayout rootLayout, TextView senderText, TextView subtitleText,
        TextView timeText, TimelineStickyHeaderBinding authorInclude,
        TimelineHeaderView headerView, TextView titleText, FlexboxLayout tagsLayout) {
        // One observable local field is tracked for this binding.
        super(_bindingComponent, _root, 1);
        this.avatarImage = avatarImage;
        this.bodyText = bodyText;
        this.authorInclude = authorInclude;
        this.headerBinding = this.authorInclude;
        this.footerText = footerText;
        this.headerView = headerView;
        this.rootLayout = rootLayout;
        // By the layout's ids: eventInformation, timelineHeaderEvent, timelineItemShareTextEvent,
        // eventTitle, eventDay, eventMonth, eventDuration, eventLocation and eventCover.
        this.eventLayout = rootLayout;
        this.eventHeaderLayout = headerView;
        // The event names map onto the generic ones: eventDescription is titleText, eventText is
        // timeText, eventStatusText is bodyText, eventStatusText2 is subtitleText, eventTextDate
        // is footerText, eventLocation is senderText and eventImage is avatarImage. Writing
        // through either name changes the same view, so two holders that fill both names overwrite
        // each other.
        this.eventDescription = titleText;
        this.eventText = timeText;
        this.eventStatusText = bodyText;
        this.eventStatusText2 = subtitleText;
        this.eventTextDate = footerText;
        // senderText is used both as the sender and as the event location; whichever is written
        // last is what the view shows.
        this.eventLocation = senderText;
        this.eventImage = avatarImage;
        this.senderText = senderText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.titleText = titleText;
        // tagsLayout has no event alias, so code that reads only the event fields never reaches
        // the tags.
        this.tagsLayout = tagsLayout;
    }

    public static TimelineSharedEventBinding2 inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Reading the mapper loads DataBindingUtil before inflating.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The library creates the binding mapped to this layout, and the cast fails with a
        // ClassCastException if it is not a subclass of this type.
        return (TimelineSharedEventBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_shared_event, parent, attachToParent, null);
    }

    public static TimelineSharedEventBinding2 bind(View view) {
        // Reading the mapper loads DataBindingUtil before binding.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds a view already inflated from this layout, under the same cast rule.
        return (TimelineSharedEventBinding2) ViewDataBinding.bind(null, view, R.layout.view_timeline_shared_event);
    }
}
