/*
 * Abstract binding for the event details screen layout: it exposes fifteen views, from the app
 * bar, collapsing toolbar and cover image down to the tab layout, view pager and action button, as
 * final fields set once by the constructor. inflate creates the view tree and the binding for that
 * layout in one step, while bind attaches to a tree already inflated from it. Both rely on the
 * library mapping the layout id to a concrete subclass. No local fields are observed.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class EventDetailsBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final View topSpacer;
    public final AppCompatImageView coverImage;
    public final View overlayView;
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final LinearLayout actionsLayout;
    public final TextView dateText;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final ConstraintLayout headerLayout;
    public final TextView subtitleText;
    public final AppCompatButton actionButton;
    public final Toolbar toolbar;

    /**
     * Several parameters share a type (three TextViews, two ConstraintLayouts, two plain Views),
     * so a subclass passing them in the wrong order still compiles and silently binds the wrong
     * view.
     */
    public EventDetailsBinding(
            final Object obj,
            final View view,
            final AppBarLayout appBar,
            final View topSpacer,
            final AppCompatImageView coverImage,
            final View overlayView,
            final TextView titleText,
            final ConstraintLayout contentLayout,
            final TabLayout tabLayout,
            final ViewPager2 viewPager,
            final LinearLayout actionsLayout,
            final TextView dateText,
            final CollapsingToolbarLayout collapsingToolbar,
            final ConstraintLayout headerLayout,
            final TextView subtitleText,
            final AppCompatButton actionButton,
            final Toolbar toolbar
    ) {
        // The 0 tells the base class that this binding observes no local fields.
        super(obj, view, 0);
        this.appBar = appBar;
        this.topSpacer = topSpacer;
        this.coverImage = coverImage;
        this.overlayView = overlayView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.actionsLayout = actionsLayout;
        this.dateText = dateText;
        this.collapsingToolbar = collapsingToolbar;
        this.headerLayout = headerLayout;
        this.subtitleText = subtitleText;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public static EventDetailsBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable ViewGroup root2,
            final boolean attachToRoot
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // With attachToRoot true the inflated tree is added to root2; with false, root2 only
        // supplies layout parameters.
        return (EventDetailsBinding) inflateInternal(
                inflater,
                R.layout.activity_event_details,
                root2,
                attachToRoot,
                null
        );
    }

    @NonNull
    public static EventDetailsBinding bind(
            @NonNull final View view
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The view must be the root of this layout for the cast to succeed.
        return (EventDetailsBinding) bind(null, view, R.layout.activity_event_details);
    }

}
