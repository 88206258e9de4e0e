/*
 * Holds the app bar, coordinator, tab strip and pager views of the page subscription screen and
 * creates that holder from an existing view or by inflating the screen layout. It observes no
 * data: the base class gets zero local fields and no variable is declared here. Connecting the tab
 * layout and the pager is up to whoever owns the binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class PageSubscriptionBinding extends androidx.databinding.ViewDataBinding {

    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    public PageSubscriptionBinding(Object _bindingComponent, View _root,
                                   com.google.android.material.appbar.AppBarLayout appBarLayout,
                                   androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
                                   com.google.android.material.tabs.TabLayout tabLayout,
                                   androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    // static bindings
    public static PageSubscriptionBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast expects view to be the root of activity_page_subscription.
        return (PageSubscriptionBinding)ViewDataBinding.bind(null, view, R.layout.activity_page_subscription);
    }

    @SuppressWarnings("deprecation")
    public static PageSubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates activity_page_subscription, attaches it to root only when attachToParent is
        // true, and binds it.
        return (PageSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_page_subscription, root, attachToParent, null);
    }
}
