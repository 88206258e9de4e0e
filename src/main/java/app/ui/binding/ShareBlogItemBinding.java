/*
 * Abstract binding for a timeline item that shares a blog article. It holds the item's header view
 * and body text, and the bindings of three included layouts for author info, sticky header and
 * social footer. The root view is stored under two names, so holders can read either one. inflate
 * and bind return the library's binding for the share-blog layout, cast to this type.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.views.TimelineHeaderView;

public abstract class ShareBlogItemBinding extends androidx.databinding.ViewDataBinding {
    // The root view under the name the holders read.
    public final android.view.View root;
    // The root under the name the saved bookmark holder reads.
    public final android.view.View blogLayout;
    @NonNull
    public final ArticleTimelineInfoBinding authorBinding;

    @NonNull
    public final TimelineHeaderView timelineHeader;

    @NonNull
    public final TimelineStickyHeaderBinding headerBinding;

    @NonNull
    public final TextView body;

    @NonNull
    public final ViewTimelineSocialComponentsBinding footerBinding;

    public ShareBlogItemBinding(Object _bindingComponent, View _root,
        ArticleTimelineInfoBinding authorBinding, TimelineHeaderView timelineHeader,
        TimelineStickyHeaderBinding headerBinding, TextView body,
        ViewTimelineSocialComponentsBinding footerBinding) {
        // Reserves three local field ids for observables of the concrete binding.
        super(_bindingComponent, _root, 3);
        // Both names refer to the same root object that was passed to the superclass.
        this.root = _root;
        this.blogLayout = _root;
        this.authorBinding = authorBinding;
        this.timelineHeader = timelineHeader;
        this.headerBinding = headerBinding;
        this.body = body;
        this.footerBinding = footerBinding;
    }

    @NonNull
    public static ShareBlogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates adapter_item_timeline_share_blog with no binding component and casts the result
        // to this type.
        return (ShareBlogItemBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater,
                R.layout.adapter_item_timeline_share_blog, root, attachToRoot, null);
    }

    @NonNull
    public static ShareBlogItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds a view already inflated from the same layout.
        return (ShareBlogItemBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_item_timeline_share_blog);
    }
}
