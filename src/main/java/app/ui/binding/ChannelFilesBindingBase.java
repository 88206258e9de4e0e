/*
 * Holds the views of the channel attachments layout and its view model, and offers the file list
 * under a second name for callers. Instances come from inflate or bind, which go through the
 * default binding component and the generated class for the layout id.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.channel.media.ChannelAttachmentsViewModel;
import com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState;

/**
 * Base binding for activity_channel_attachments: the views that ChannelFilesBinding binds.
 */
public abstract class ChannelFilesBindingBase extends ViewDataBinding {
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    // The text shown while there are no files, and the files list, also under the name the
    // attachments screen uses.
    public final android.widget.TextView emptyView;
    public final com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState recyclerViewChannelFiles;
    /**
     * The same instance as recyclerViewChannelFiles, set in the constructor, so either name
     * reaches one list.
     */
    public final com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState recyclerView;
    /**
     * Left null by the constructor until a caller assigns it.
     */
    public ChannelAttachmentsViewModel viewModel;

    public ChannelFilesBindingBase(Object bindingComponent, View root, com.google.android.material.appbar.AppBarLayout appBarLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.TextView emptyView, com.quaranix.messenger.android.views.RecyclerViewSupportingEmptyState recyclerViewChannelFiles) {
        // The 1 reserves one observed local field for the subclass.
        super(bindingComponent, root, 1);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.emptyView = emptyView;
        this.recyclerViewChannelFiles = recyclerViewChannelFiles;
        this.recyclerView = this.recyclerViewChannelFiles;
    }

    public static ChannelFilesBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates activity_channel_attachments and returns its binding, attached to parent only
        // when attachToParent is true.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_channel_attachments, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ChannelFilesBindingBase bind(View view) {
        // Binds a view already inflated from activity_channel_attachments; the cast fails for any
        // other layout's binding.
        return (ChannelFilesBindingBase) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_channel_attachments);
    }
}
