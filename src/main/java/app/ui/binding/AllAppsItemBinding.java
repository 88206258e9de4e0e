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

/**
 * Item binding for the all-apps list. Its viewModel is a LiveData-type variable and not a view
 * model class.
 */
public abstract class AllAppsItemBinding extends androidx.databinding.ViewDataBinding {

    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.FrameLayout iconFrame;
    public final android.widget.ImageView appIcon;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView badgeIcon;
    public androidx.lifecycle.o0_2 viewModel;

    public AllAppsItemBinding(Object _bindingComponent, View _root,
                              androidx.constraintlayout.widget.ConstraintLayout container,
                              android.widget.FrameLayout iconFrame,
                              android.widget.ImageView appIcon,
                              android.widget.TextView titleText,
                              android.widget.ImageView badgeIcon) {
        // One observable slot, which the implementation uses for viewModel.
        super(1, _root, _bindingComponent);
        this.container = container;
        this.iconFrame = iconFrame;
        this.appIcon = appIcon;
        this.titleText = titleText;
        this.badgeIcon = badgeIcon;
    }

    // static bindings
    public static AllAppsItemBinding bind(@NonNull View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // Binds an existing adapter_item_all_apps view, for example in a recycled holder.
        return (AllAppsItemBinding)ViewDataBinding.K0(R.layout.adapter_item_all_apps, view, null);
    }

    @SuppressWarnings("deprecation")
    public static AllAppsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // Inflates adapter_item_all_apps and returns the typed binding.
        return (AllAppsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_all_apps, root, attachToParent, null);
    }
}
