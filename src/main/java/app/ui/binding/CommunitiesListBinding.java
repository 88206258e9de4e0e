package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for the communities list: app bar with tabs over a ViewPager2.
 */
public abstract class CommunitiesListBinding extends androidx.databinding.i_2 {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinatorLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    public CommunitiesListBinding(Object obj, View view, AppBarLayout appBarLayout,CoordinatorLayout coordinatorLayout2,TabLayout tabLayout2,ViewPager2 viewPager2){
        // No observable fields; the views are static references.
        super( 0, view, obj);
        this.appBar = appBarLayout;
        this.coordinatorLayout = coordinatorLayout2;
        this.tabLayout = tabLayout2;
        this.viewPager = viewPager2;
    }

    public static CommunitiesListBinding bind( View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The cast fails unless the view is from activity_communities_list.
        return (CommunitiesListBinding) androidx.databinding.i_2.K0(R.layout.activity_communities_list, view, (Object) null);
    }

    public static CommunitiesListBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // Passing true for z attaches the result to viewGroup immediately.
        return (CommunitiesListBinding) androidx.databinding.i_2.P0(layoutInflater, R.layout.activity_communities_list, viewGroup, z, (Object) null);
    }
}
