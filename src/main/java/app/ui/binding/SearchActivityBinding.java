/*
 * Abstract binding for the search activity layout that exposes only its frame container; inflate
 * and bind resolve the concrete binding for that layout through the library.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class SearchActivityBinding extends ViewDataBinding {

    public final FrameLayout container;

    public SearchActivityBinding(
            final Object localFieldCount,
            final View root,
            final FrameLayout container
    ) {
        // The first argument goes to the base constructor unchanged; the 0 declares no observed
        // local fields.
        super(localFieldCount, root, 0);
        this.container = container;
    }

    @NonNull
    public static SearchActivityBinding inflate(
            @NonNull final LayoutInflater inflater,
            @Nullable ViewGroup root,
            final boolean attachToRoot
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast assumes the library yields a subclass of this type for activity_search.
        return (SearchActivityBinding) inflateInternal(
                inflater,
                R.layout.activity_search,
                root, attachToRoot,
                null
        );
    }

    @NonNull
    public static SearchActivityBinding bind(
            @NonNull final View view
    ) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Accepts only a view inflated from activity_search; any other layout fails the lookup or
        // the cast.
        return (SearchActivityBinding) bind(null, view, R.layout.activity_search);
    }

}
