/*
 * Holds the views of one row in the all-apps list and creates that holder either from an existing
 * view or by inflating the row layout. The constructor takes five views and also publishes three
 * of them under second names, so either name reaches the same view object. Both static factories
 * pass the layout id to the data binding library, which picks the concrete binding class for that
 * layout and hands the views to this constructor.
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

public abstract class AllAppsItemBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.FrameLayout iconFrame;
    public final android.widget.ImageView appIcon;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView badgeIcon;
    // The same views under the names the apps adapter uses: the row's outer container, the
    // rounded item layout inside it, and the external-link indicator.
    public final android.widget.FrameLayout itemContainer;
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    public final android.widget.ImageView indicator;
    /**
     * Public and not final, and never assigned in this class, so it stays null until code outside
     * sets it.
     */
    public androidx.lifecycle.LiveData viewModel;

    public AllAppsItemBinding(Object _bindingComponent, View _root,
                              androidx.constraintlayout.widget.ConstraintLayout container,
                              android.widget.FrameLayout iconFrame,
                              android.widget.ImageView appIcon,
                              android.widget.TextView titleText,
                              android.widget.ImageView badgeIcon) {
        // The last argument is the number of observable local field slots the base class keeps for
        // this layout, here one.
        super(_bindingComponent, _root, 1);
        this.container = container;
        this.iconFrame = iconFrame;
        this.appIcon = appIcon;
        this.titleText = titleText;
        this.badgeIcon = badgeIcon;
        // Pairs: itemContainer is iconFrame, itemLayout is container and indicator is badgeIcon,
        // so a property set through either name changes one view.
        this.itemContainer = iconFrame;
        this.itemLayout = container;
        this.indicator = badgeIcon;
    }

    // static bindings
    public static AllAppsItemBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast expects view to be the root of adapter_item_all_apps, the layout id the library
        // is asked to bind.
        return (AllAppsItemBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_all_apps);
    }

    @SuppressWarnings("deprecation")
    public static AllAppsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates adapter_item_all_apps and binds it in one step; the new view is added to root
        // only when attachToParent is true.
        return (AllAppsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_all_apps, root, attachToParent, null);
    }
}
