package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

/**
 * Abstract binding for a bookmark widget row: icon, title and subtitle.
 */
public abstract class BookmarkWidgetItemBinding extends androidx.databinding.i_2 {

    public final ImageView icon;

    public final TextView title;

    public final TextView subtitle;

    /**
     * Unlike its siblings, the root comes first and the binding component last. Subclasses must
     * call with this order.
     */
    public BookmarkWidgetItemBinding(View _root, ImageView icon, TextView title, TextView subtitle
            , Object _bindingComponent) {
        super(0, _root, _bindingComponent);
        this.icon = icon;
        this.title = title;
        this.subtitle = subtitle;
    }

    public static BookmarkWidgetItemBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The cast requires a root from adapter_bookmark_widget_item_view.
        return (BookmarkWidgetItemBinding)androidx.databinding.i_2.K0(R.layout.adapter_bookmark_widget_item_view, view, null);
    }

    public static BookmarkWidgetItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToRoot) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (BookmarkWidgetItemBinding)androidx.databinding.i_2.P0(inflater, R.layout.adapter_bookmark_widget_item_view
                , parent, attachToRoot, null);
    }
}
