/*
 * Data binding type for the menu screen's bottom view content. It exposes no views as fields and
 * only offers factories that bind or inflate menu_screen_bottom_view_content and cast the result
 * to this abstract type.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class MenuScreenBottomViewContentBinding extends ViewDataBinding {
    public MenuScreenBottomViewContentBinding(Object obj, View view) {
        // No bound views are passed in, and the 0 declares no observed local fields.
        super(obj, view, 0);
    }

    /**
     * The cast fails if the view is not bound to a subclass of this type.
     */
    public static MenuScreenBottomViewContentBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (MenuScreenBottomViewContentBinding) ViewDataBinding.bind(null, view, R.layout.menu_screen_bottom_view_content);
    }

    public static MenuScreenBottomViewContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                             boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (MenuScreenBottomViewContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.menu_screen_bottom_view_content, viewGroup, z, null);
    }
}
