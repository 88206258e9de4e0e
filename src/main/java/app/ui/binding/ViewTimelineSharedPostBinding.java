/*
 * Gives typed access to the timeline's shared-post block: a LinearLayout container, a
 * TimelineHeaderView, the post text, and two nested bindings for included layouts, a sticky header
 * and the attached post. The constructor stores all five references. bind and inflate create
 * instances through ViewDataBinding with this layout's id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;

public abstract class ViewTimelineSharedPostBinding extends ViewDataBinding {

    public final LinearLayout sharedPostContainer;

    public final TimelineHeaderView timelineHeader;

    /**
     * A binding of an included layout, so its own views are reached through it rather than
     * directly.
     */
    public final TimelineStickyHeaderBinding sharedPostInclude;

    public final TextView sharedPostText;

    public final TimelinePostBinding sharedPostAttachment;

    /**
     * The two nested bindings arrive already built, in third and fifth place among the arguments.
     */
    public ViewTimelineSharedPostBinding(Object obj, View view, LinearLayout linearLayout, TimelineHeaderView timelineHeaderView, TimelineStickyHeaderBinding timelineStickyHeaderBinding, TextView textView, TimelinePostBinding timelinePostBinding) {
        // Two local fields may be observed.
        super(obj, view, 2);
        this.sharedPostContainer = linearLayout;
        this.timelineHeader = timelineHeaderView;
        this.sharedPostInclude = timelineStickyHeaderBinding;
        this.sharedPostText = textView;
        this.sharedPostAttachment = timelinePostBinding;
    }

    public static ViewTimelineSharedPostBinding bind(View view) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ViewTimelineSharedPostBinding) ViewDataBinding.bind(null, view, R.layout.view_timeline_shared_post);
    }

    public static ViewTimelineSharedPostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        androidx.databinding.DataBindingComponent dataBinderMapperImpl = DataBindingUtil.getDefaultComponent();
        return (ViewTimelineSharedPostBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_timeline_shared_post, viewGroup, attachToParent, null);
    }
}
