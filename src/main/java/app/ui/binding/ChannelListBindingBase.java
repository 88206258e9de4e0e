/*
 * Holds the views of the home channels fragment layout and its view model, with the refresh layout
 * and empty view also under shorter names. Only bind is offered here, so the layout must be
 * inflated first and its root passed in. The default binding component and the layout id choose
 * the generated class.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel;

/**
 * Base binding for fragment_home_channels: the views that ChannelListBinding binds, and the values it observes.
 */
public abstract class ChannelListBindingBase extends ViewDataBinding {
    /** Binds an already inflated fragment_home_channels root. */
    public static ChannelListBindingBase bind(View view) {
        // The call goes to the inherited static ViewDataBinding.bind; the cast fails if the root's
        // layout maps to another binding type.
        return (ChannelListBindingBase) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_channels);
    }

    /**
     * These final fields come straight from constructor arguments and are never reassigned.
     */
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout channelSwipeRefreshLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final android.widget.LinearLayout channelsFragmentEmptyChannelsView;
    public final android.widget.TextView nothingFoundText;
    public final androidx.recyclerview.widget.RecyclerView channelsFragmentRecyclerView;
    public final android.widget.TextView channelsFragmentWelcomeHand;
    public final android.widget.TextView channelsFragmentWelcomeText;
    // Shown while the channels load; and the refresh layout and empty view under the names the
    // channel list's state function uses.
    public final android.widget.ProgressBar loadingView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    public final android.widget.LinearLayout emptyView;
    /**
     * Left null by the constructor until a caller assigns it.
     */
    public com.quaranix.messenger.android.feature.home.channellist.ChannelListViewModel viewModel;

    public ChannelListBindingBase(Object bindingComponent, View root, androidx.swiperefreshlayout.widget.SwipeRefreshLayout channelSwipeRefreshLayout, androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout, android.widget.LinearLayout channelsFragmentEmptyChannelsView, android.widget.TextView nothingFoundText, androidx.recyclerview.widget.RecyclerView channelsFragmentRecyclerView, android.widget.TextView channelsFragmentWelcomeHand, android.widget.TextView channelsFragmentWelcomeText, android.widget.ProgressBar loadingView) {
        // The 2 reserves two observed local fields for the subclass.
        super(bindingComponent, root, 2);
        this.channelSwipeRefreshLayout = channelSwipeRefreshLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.channelsFragmentEmptyChannelsView = channelsFragmentEmptyChannelsView;
        this.nothingFoundText = nothingFoundText;
        this.channelsFragmentRecyclerView = channelsFragmentRecyclerView;
        this.channelsFragmentWelcomeHand = channelsFragmentWelcomeHand;
        this.channelsFragmentWelcomeText = channelsFragmentWelcomeText;
        // loadingView is a separate constructor argument, not an alias of another field.
        this.loadingView = loadingView;
        // The aliases copy constructor arguments, so swipeRefreshLayout is
        // channelSwipeRefreshLayout and emptyView is channelsFragmentEmptyChannelsView; a refresh
        // state or visibility set through either name shows on the same view.
        this.swipeRefreshLayout = channelSwipeRefreshLayout;
        this.emptyView = channelsFragmentEmptyChannelsView;
    }
}
