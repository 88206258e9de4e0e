/*
 * Holds the cover image, title and subtitle views of one global search event row and creates that
 * holder from an existing view or by inflating the row layout. The constructor takes the root
 * first and the binding component last, with the cover image, title and subtitle in between, so a
 * subclass must pass its arguments in that order.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class GlobalSearchEventItemBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final android.widget.ImageView coverImage;

    public GlobalSearchEventItemBinding(View root, android.widget.ImageView coverImage_, android.widget.TextView titleText_, android.widget.TextView subtitleText_, Object bindingComponent
     ) {
        // Zero local fields: no observable data is tracked for this row.
        super(bindingComponent, root, 0);
        titleText = titleText_;
        subtitleText = subtitleText_;
        coverImage = coverImage_;

    }

    @androidx.annotation.NonNull
    public static GlobalSearchEventItemBinding bind(@androidx.annotation.NonNull View rootView) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast expects rootView to be the root of adapter_item_global_search_event.
        return (GlobalSearchEventItemBinding) ViewDataBinding.bind(null, rootView, R.layout.adapter_item_global_search_event);
    }

    @SuppressWarnings("deprecation")
    @androidx.annotation.NonNull
    public static GlobalSearchEventItemBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates and binds in one step; attachToRoot decides whether the new view is added to
        // root.
        return (GlobalSearchEventItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_item_global_search_event, root, attachToRoot, null);
    }

}
