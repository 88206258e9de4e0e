package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

/**
 * Base binding for a layout with no referenced views.
 */
public abstract class MenuScreenBottomViewContentBinding extends ViewDataBinding {
    public MenuScreenBottomViewContentBinding(Object obj, View view) {
        // 0 observable fields.
        super(0, view, obj);
    }

    public static MenuScreenBottomViewContentBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // The layout id decides which concrete binding is created.
        return (MenuScreenBottomViewContentBinding) ViewDataBinding.bind(R.layout.menu_screen_bottom_view_content, view, null);
    }

    public static MenuScreenBottomViewContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                             boolean z) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // z is attachToParent.
        return (MenuScreenBottomViewContentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.menu_screen_bottom_view_content, viewGroup, z, null);
    }
}
