/*
 * Holds the search field, search icon and two toolbars of the search toolbar layout and creates
 * that holder from an existing view or by inflating the layout. No data is observed, as the base
 * class gets zero local fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class SearchToolbarBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.EditText searchText;
    public final android.widget.ImageView searchIcon;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.appcompat.widget.Toolbar secondaryToolbar;

    public SearchToolbarBinding(Object _bindingComponent, View _root,
                                android.widget.EditText searchText,
                                android.widget.ImageView searchIcon,
                                androidx.appcompat.widget.Toolbar toolbar,
                                androidx.appcompat.widget.Toolbar secondaryToolbar) {
        // Zero local field slots, so no observable value can trigger a rebind of this layout.
        super(_bindingComponent, _root, 0);
        this.searchText = searchText;
        this.searchIcon = searchIcon;
        this.toolbar = toolbar;
        this.secondaryToolbar = secondaryToolbar;
    }

    // static bindings
    public static SearchToolbarBinding bind(@NonNull View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast expects view to be the root of view_search_toolbar.
        return (SearchToolbarBinding)ViewDataBinding.bind(null, view, R.layout.view_search_toolbar);
    }

    @SuppressWarnings("deprecation")
    public static SearchToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // Inflates view_search_toolbar, attaches it to root only when attachToParent is true, and
        // binds it.
        return (SearchToolbarBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_search_toolbar, root, attachToParent, null);
    }
}
