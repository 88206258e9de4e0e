/*
 * Binds the bookmark widget item layout and exposes its icon, title and subtitle views as final
 * fields, set once in the constructor. bind wraps a view that is already inflated, and inflate
 * creates one; both go through the data binding library, which builds the layout's concrete
 * subclass.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class BookmarkWidgetItemBinding extends androidx.databinding.ViewDataBinding {

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    public BookmarkWidgetItemBinding(View _root, ImageView icon, TextView title, TextView subtitle
            , Object _bindingComponent) {
        // The 0 tells the library that this layout observes no fields, so it keeps no change
        // listeners for the item.
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static BookmarkWidgetItemBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The layout id selects which generated binding the library builds for the view, and the
        // cast assumes it is a subclass of this type.
        return (BookmarkWidgetItemBinding)androidx.databinding.ViewDataBinding.bind(null, view, R.layout.adapter_bookmark_widget_item_view);
    }

    public static BookmarkWidgetItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (BookmarkWidgetItemBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_bookmark_widget_item_view
                , parent, attachToRoot, null);
    }
}
