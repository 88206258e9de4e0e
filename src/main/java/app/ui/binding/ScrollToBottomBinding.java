/*
 * Binds the scroll-to-bottom view, whose single LinearLayout is kept as scrollContainer. bind
 * wraps a view already inflated from view_scroll_to_bottom, and inflate creates one, both through
 * the data binding library.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

public abstract class ScrollToBottomBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout scrollContainer;

    public ScrollToBottomBinding(Object obj,
                                    View view,
                                    LinearLayout linearLayout) {
        // Zero observed fields means nothing here rebinds when data changes.
        super(obj, view, 0);
        this.scrollContainer = linearLayout;
    }

    public static ScrollToBottomBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (ScrollToBottomBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.view_scroll_to_bottom);
    }

    public static ScrollToBottomBinding inflate(LayoutInflater layoutInflater,
                                                ViewGroup parent, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // z is attachToRoot, and the returned binding wraps the inflated layout whether or not it
        // was added to parent.
        return (ScrollToBottomBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_scroll_to_bottom, parent, z, null);
    }
}
