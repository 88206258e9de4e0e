/*
 * Abstract data binding for the page subscription detail screen that holds references to the app
 * bar, toolbar, cover, avatar editing, title and fragment container views. A concrete subclass
 * created by the runtime through bind or inflate passes the views to the constructor, which stores
 * them in final fields. subscriptionTitleTextView is the same TextView as titleView.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class PageSubscriptionDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatImageView avatarEditImage;
    public final AppCompatImageView coverImageView;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinatorLayout;
    public final FrameLayout editAvatarContainer;
    public final FrameLayout fragmentContainer;
    public final TextView jobTitleView;
    public final TextView subscriptionLabel;
    public final TextView subscriptionValue;
    public final TextView titleView;
    // The page title under the name the subscription detail screen uses.
    public final TextView subscriptionTitleTextView;
    public final Toolbar toolbar;
    public final View coverGradientView;
    public final View coverReplacementView;
    // The view that the details screen animates in and hides again; set by the layout's binding.
    public View animatedView;

    /**
     * The parameter order differs from the field order: the third argument is the
     * CoordinatorLayout, the fourth the cover replacement view and the fifth the avatar edit
     * image, so a subclass must pass views in exactly this order.
     */
    public PageSubscriptionDetailBinding(Object obj, View view,
                                         AppBarLayout appBarLayout, AppCompatImageView appCompatImageView, CoordinatorLayout coordinatorLayout, View view2,
                                         AppCompatImageView appCompatImageView2, View view3, TextView textView, FrameLayout frameLayout,
                                         TextView textView2, TextView textView3, CollapsingToolbarLayout collapsingToolbarLayout, FrameLayout frameLayout2,
                                         TextView textView4, Toolbar toolbar) {
        // Zero local field ids, so this binding registers no observed objects.
        super(obj, view, 0);
        this.appBarLayout = appBarLayout;
        this.coverImageView = appCompatImageView;
        this.coordinatorLayout = coordinatorLayout;
        this.coverReplacementView = view2;
        this.avatarEditImage = appCompatImageView2;
        this.coverGradientView = view3;
        this.jobTitleView = textView;
        this.editAvatarContainer = frameLayout;
        this.subscriptionLabel = textView2;
        this.subscriptionValue = textView3;
        this.collapsingToolbar = collapsingToolbarLayout;
        this.fragmentContainer = frameLayout2;
        this.titleView = textView4;
        // Assigned from the field just set, so both names refer to one TextView and any change
        // made through one is visible through the other.
        this.subscriptionTitleTextView = this.titleView;
        this.toolbar = toolbar;
    }

    public static PageSubscriptionDetailBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The runtime picks the binding class from the layout id, here
        // activity_page_subscription_detail, and the result is cast to this abstract type.
        return (PageSubscriptionDetailBinding) ViewDataBinding.bind(null, view, R.layout.activity_page_subscription_detail);
    }

    public static PageSubscriptionDetailBinding inflate(LayoutInflater layoutInflater,
                                                        ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The boolean z is passed through as attachToParent, so with true the inflated root is
        // added to viewGroup.
        return (PageSubscriptionDetailBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.activity_page_subscription_detail, viewGroup, z, null);
    }
}
