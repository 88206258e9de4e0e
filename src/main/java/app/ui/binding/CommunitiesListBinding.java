/*
 * Abstract data-binding type for the communities list screen, exposing its app bar, coordinator
 * layout, tabs and view pager. The constructor only stores the four views. bind wraps an already
 * inflated view and inflate creates a new one, both resolving the concrete binding through the
 * data binding library by the activity_communities_list layout id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class CommunitiesListBinding extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public CommunitiesListBinding(Object obj, View view, AppBarLayout appBarLayout,CoordinatorLayout coordinatorLayout2,TabLayout tabLayout2,ViewPager2 viewPager2){
        // The 0 tells the base class there are no observed local fields to track.
        super(obj, view, 0);
        this.appBar = appBarLayout;
        this.coordinatorLayout = coordinatorLayout2;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    public static CommunitiesListBinding bind( View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast throws ClassCastException if the binding returned is not a
        // CommunitiesListBinding.
        return (CommunitiesListBinding) androidx.databinding.ViewDataBinding.bind((Object) null, view, R.layout.activity_communities_list);
    }

    public static CommunitiesListBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // z is passed on as the attach flag: true adds the new view to viewGroup, false only uses
        // viewGroup for layout params.
        return (CommunitiesListBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_communities_list, viewGroup, z, (Object) null);
    }
}
