package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Abstract base for the home activity layout, exposing its navigation, action button and
 * containers.
 */
public abstract class HomeActivityBinding2 extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;
    public final FloatingActionButton fab;
    public final ConstraintLayout contentLayout;
    public final AppBarLayout appBar;
    public final FrameLayout fragmentContainer;
    // The frame holding the home toolbar, the app bar's extra content, and the app bar and button
    // under the names the home tabs use.
    public final FrameLayout toolbarContainer;
    public final android.widget.LinearLayout homeActivityAdditionalAppBarContent;
    public final AppBarLayout appBarLayout;
    public final FloatingActionButton floatActionButton;
    // The signed-in user's avatar in the home toolbar.
    public final ViewAvatarBinding contactAvatar;
    // The tabs under the app bar, hidden while a search is expanded; set by the layout's binding.
    public com.google.android.material.tabs.TabLayout tabLayout;
    // The included home toolbar, the feed title and enterprise name fields in the app bar, and
    // the frame around the action button; set by the layout's binding.
    public HomeToolbarBinding toolbarLayout;
    public android.widget.TextView etTitleFeed;
    public android.widget.TextView etEnterpriseName;
    public FrameLayout fabActionMessageContainer;

    public static HomeActivityBinding2 bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Binds an already inflated view; the cast fails if the view was not inflated from
        // activity_home.
        return (HomeActivityBinding2) ViewDataBinding.bind(null, view, R.layout.activity_home);
    }

    public static HomeActivityBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        // When z is true the inflated view is attached to root; the returned binding is the same
        // either way.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (HomeActivityBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, root, z, null);
    }

    public HomeActivityBinding2(Object component, View view, BottomNavigationView bottomNavigation, FloatingActionButton fab, ConstraintLayout contentLayout, AppBarLayout appBar, FrameLayout fragmentContainer, FrameLayout toolbarContainer, android.widget.LinearLayout homeActivityAdditionalAppBarContent, ViewAvatarBinding contactAvatar) {
        super(component, view, 0);
        this.bottomNavigation = bottomNavigation;
        this.fab = fab;
        this.contentLayout = contentLayout;
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
        this.toolbarContainer = toolbarContainer;
        this.homeActivityAdditionalAppBarContent = homeActivityAdditionalAppBarContent;
        this.appBarLayout = this.appBar;
        this.floatActionButton = this.fab;
        this.contactAvatar = contactAvatar;
    }
}
