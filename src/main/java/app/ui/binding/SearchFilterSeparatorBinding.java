/*
 * Declares the two text views of the search filter separator layout and creates the concrete
 * binding for it. bind and inflate both resolve the layout id through the data binding mapper,
 * which returns the generated subclass, and cast the result to this type.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class SearchFilterSeparatorBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView primaryTextView;

    @NonNull
    public final TextView secondaryTextView;

    public SearchFilterSeparatorBinding(Object _bindingComponent, View _root
        , TextView primaryTextView, TextView secondaryTextView) {
        // The last argument, 0, is the number of observed local fields; this layout registers
        // none.
        super(_bindingComponent, _root, 0);
        this.primaryTextView = primaryTextView;
        this.secondaryTextView = secondaryTextView;
    }

    public static SearchFilterSeparatorBinding bind(@NonNull View view) {
        // Reading the mapper makes sure the binding utilities are initialised first.
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // view must be the root of the separator layout; for the root of another layout, the
        // lookup does not yield this type.
        return (SearchFilterSeparatorBinding)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.view_search_filters_group_separator);
    }

    @NonNull
    public static SearchFilterSeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // root and attachToRoot are passed on to the inflation unchanged, and the binding that is
        // created is cast to this type.
        return ((SearchFilterSeparatorBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_search_filters_group_separator, root
            , attachToRoot, null));
    }
}
