package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;

/**
 * Binding for view_timeline_shared_post. It contains two nested bindings, an included sticky
 * header and a post attachment.
 */
public abstract class ViewTimelineSharedPostBinding extends i_2 {

    public final LinearLayout sharedPostContainer;

    public final TimelineHeaderView timelineHeader;

    public final TimelineStickyHeaderBinding sharedPostInclude;

    public final TextView sharedPostText;

    public final TimelinePostBinding sharedPostAttachment;

    /**
     * The nested bindings arrive already built. The order of arguments must match the generated
     * subclass.
     */
    public ViewTimelineSharedPostBinding(Object obj, View view, LinearLayout linearLayout, TimelineHeaderView timelineHeaderView, TimelineStickyHeaderBinding timelineStickyHeaderBinding, TextView textView, TimelinePostBinding timelinePostBinding) {
        // Passes 2 as the first super argument, where the single-view bindings pass 0. This file
        // has two nested binding fields.
        super(2, view, obj);
        this.sharedPostContainer = linearLayout;
        this.timelineHeader = timelineHeaderView;
        this.sharedPostInclude = timelineStickyHeaderBinding;
        this.sharedPostText = textView;
        this.sharedPostAttachment = timelinePostBinding;
    }

    /**
     * Binds an existing view inflated from view_timeline_shared_post.
     */
    public static ViewTimelineSharedPostBinding bind(View view) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (ViewTimelineSharedPostBinding) i_2.K0(R.layout.view_timeline_shared_post, view, null);
    }

    public static ViewTimelineSharedPostBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl dataBinderMapperImpl = c_2.a;
        return (ViewTimelineSharedPostBinding) i_2.P0(layoutInflater, R.layout.view_timeline_shared_post, viewGroup, attachToParent, null);
    }
}
