/*
 * Abstract data binding for the search filter item, exposing the label, container and icon views.
 * The constructor stores the views and registers no observable fields. inflate and bind pass the
 * adapter_item_search_filter layout id to the ViewDataBinding helpers and cast whatever binding
 * they return.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * The suppression covers the downcasts from ViewDataBinding in the two static factories.
 */
@SuppressWarnings("unchecked")
public abstract class AdapterItemSearchFilterBinding extends ViewDataBinding {

    @NonNull
    public final TextView filterLabel;

    @NonNull
    public final ConstraintLayout filterContainer;

    @NonNull
    public final ImageView filterIcon;

    public AdapterItemSearchFilterBinding(Object _bindingComponent, View _root, TextView filterLabel,
                                          ConstraintLayout filterContainer, ImageView filterIcon) {
        // 0 observable fields means onFieldChange in a subclass never receives a slot from this
        // level.
        super(_bindingComponent, _root, 0);
        this.filterLabel = filterLabel;
        this.filterContainer = filterContainer;
        this.filterIcon = filterIcon;
    }

    @NonNull
    public static AdapterItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The result is cast, so a mapper that returns another binding type for this layout makes
        // inflate throw ClassCastException.
        return (AdapterItemSearchFilterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_search_filter, root, attachToRoot, null);
    }

    public static AdapterItemSearchFilterBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // view should be the root of an adapter_item_search_filter layout for the cast to hold.
        return (AdapterItemSearchFilterBinding)ViewDataBinding.bind(null, view, R.layout.adapter_item_search_filter);
    }
}
