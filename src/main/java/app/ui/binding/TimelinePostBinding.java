/*
 * Declares the binding for view_timeline_post: a ConstraintLayout with a header, an image group, a
 * link list, title, subtitle and timestamp texts, and an included reported-under-review layout.
 * Five views are also published under second names. Each alias is assigned from the same
 * constructor argument as its original, so both names always point at one view. bind and inflate
 * get the concrete instance for the layout from the data binding library.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.ImageGroupView;
import com.quaranix.messenger.android.views.TimelineHeaderView;

/**
 * Data Binding Interface for R.layout.view_timeline_post
 */
public abstract class TimelinePostBinding extends ViewDataBinding {

    public final ImageGroupView imageGroup;

    public final ConstraintLayout container;

    public final TimelineHeaderView header;

    public final RecyclerView recyclerView;

    public final TextView titleText;

    public final TextView subtitleText;

    public final TextView timestampText;

    /**
     * sharedPostContent is the binding of an included layout, not a view; its own views are
     * reached through it.
     */
    public final TimelineReportedUnderReviewBinding sharedPostContent;
    // Under the names the saved bookmark holder reads.
    public final TimelineHeaderView timelineHeaderView;
    /**
     * linkPreview is the recyclerView list, so an adapter set through either name serves the same
     * list.
     */
    public final RecyclerView linkPreview;
    /**
     * message and readMore are titleText and subtitleText, so text or visibility set through one
     * name changes the view seen through the other.
     */
    public final TextView message, readMore;
    public final ImageGroupView images;

    public TimelinePostBinding(Object _bindingComponent, View _root, ImageGroupView imageGroup, ConstraintLayout container, TimelineHeaderView header, RecyclerView recyclerView, TextView titleText, TextView subtitleText, TextView timestampText, TimelineReportedUnderReviewBinding sharedPostContent) {
        // One local field slot is reserved, so only local field id 0 can be observed.
        super(_bindingComponent, _root, 1);
        this.imageGroup = imageGroup;
        this.container = container;
        this.header = header;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timestampText = timestampText;
        this.sharedPostContent = sharedPostContent;
        this.timelineHeaderView = header;
        this.linkPreview = recyclerView;
        this.message = titleText;
        this.readMore = subtitleText;
        this.images = imageGroup;
    }

    public static TimelinePostBinding bind(View view) {
        // reads the shared mapper so DataBindingUtil is initialized
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelinePostBinding) ViewDataBinding.bind(null, view, R.layout.view_timeline_post);
    }

    public static TimelinePostBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        // reads the shared mapper so DataBindingUtil is initialized
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (TimelinePostBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_timeline_post, root,
                attachToRoot, null);
    }
}
