/*
 * Abstract binding for a timeline item that shows a shared page. It holds the image, the text
 * views, the tags layout, the container and three included bindings. The constructor stores each
 * view, then sets alias fields to the same objects. This gives the header binding, header view,
 * social footer and title a second name each. inflate and bind return the library's binding for
 * the shared page layout, cast to this type.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;
import com.google.android.flexbox.FlexboxLayout;

public abstract class TimelineSharedPageBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView excerpt;

    @NonNull
    public final TimelineStickyHeaderBinding headerBinding;

    @NonNull
    public final TimelineHeaderView timelineHeader;

    @NonNull
    public final TextView author;

    @NonNull
    public final TextView timestamp;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final FlexboxLayout tagsLayout;

    @NonNull
    public final ViewTimelineSocialComponentsBinding footerBinding;
    // The included header, header view and social row under the names the shared timeline holder
    // uses.
    public final TimelineStickyHeaderBinding markAsReadHeader;
    public final TimelineHeaderView timelineHeaderView;
    public final ViewTimelineSocialComponentsBinding socialComponents;
    // The page avatar's initials, which the concrete binding hands in as title.
    public final TextView initials;

    public TimelineSharedPageBinding(Object _bindingComponent, View _root,
        ImageView image, TextView title, TextView subtitle, TextView date, TextView excerpt,
        TimelineStickyHeaderBinding headerBinding, TimelineHeaderView timelineHeader,
        TextView author, TextView timestamp, ConstraintLayout container, FlexboxLayout tagsLayout,
        ViewTimelineSocialComponentsBinding footerBinding) {
        // Reserves two local field ids for observables of the concrete binding.
        super(_bindingComponent, _root, 2);
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.excerpt = excerpt;
        this.headerBinding = headerBinding;
        // Each alias is assigned after its source field; reading a final field before it is set in
        // the constructor would give null.
        this.markAsReadHeader = this.headerBinding;
        this.timelineHeader = timelineHeader;
        this.timelineHeaderView = this.timelineHeader;
        this.author = author;
        this.timestamp = timestamp;
        this.container = container;
        this.tagsLayout = tagsLayout;
        this.footerBinding = footerBinding;
        this.socialComponents = this.footerBinding;
        // initials and title are the same TextView, so text written through one name shows under
        // the other.
        this.initials = this.title;
    }

    @NonNull
    public static TimelineSharedPageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates view_timeline_shared_page with no binding component and casts the result to
        // this type.
        return (TimelineSharedPageBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.view_timeline_shared_page, root, attachToRoot, null);
    }

    @NonNull
    public static TimelineSharedPageBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds a view already inflated from the shared page layout.
        return (TimelineSharedPageBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.view_timeline_shared_page);
    }
}
