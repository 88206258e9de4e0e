/*
 * Gives the notifications screen typed access to an empty-state container, a list, its
 * swipe-to-refresh wrapper and a CoordinatorLayout. Each of the first three views is also
 * reachable under a second, longer field name. bind and inflate get the concrete binding for
 * fragment_home_notifications from the data-binding library and cast it to this abstract type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quaranix.bito.engage.android.R;

public abstract class HomeNotificationsBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout swipeRefreshLayout;

    // The empty state, list and refresh layout under the names the notifications callback uses.
    public final LinearLayout notificationsFragmentEmptyView;
    public final RecyclerView notificationsFragmentRecyclerView;
    public final SwipeRefreshLayout notificationsFragmentSwipeRefreshLayout;

    public HomeNotificationsBinding(Object obj, View view, LinearLayout linearLayout, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // The 0 means no observable fields are tracked by this binding.
        super(obj, view, 0);
        this.container = linearLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        // Each alias holds the same view object as its source, so a change made through either
        // name affects the one on-screen view.
        this.notificationsFragmentEmptyView = this.container;
        this.notificationsFragmentRecyclerView = this.recyclerView;
        this.notificationsFragmentSwipeRefreshLayout = this.swipeRefreshLayout;
    }

    public static HomeNotificationsBinding bind(View view) {
        // The shared mapper is read but its value is not used here
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // view must be the root of a fragment_home_notifications layout.
        return (HomeNotificationsBinding) ViewDataBinding.bind(null, view, R.layout.fragment_home_notifications);
    }

    public static HomeNotificationsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The shared mapper is read but its value is not used here
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates and binds together; with attachToParent false the tree is returned unattached
        // for the caller to place.
        return (HomeNotificationsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_home_notifications, viewGroup, attachToParent, null);
    }
}
