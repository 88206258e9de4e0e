package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;

/**
 * Abstract binding for the scroll-to-bottom view. It holds just its container.
 */
public abstract class ScrollToBottomBinding extends androidx.databinding.i_2 {

    public final LinearLayout scrollContainer;

    public ScrollToBottomBinding(Object obj,
                                    View view,
                                    LinearLayout linearLayout) {
        // Passes 0; this layout has no nested binding.
        super(0, view, obj);
        this.scrollContainer = linearLayout;
    }

    public static ScrollToBottomBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        // The cast requires a root inflated from view_scroll_to_bottom.
        return (ScrollToBottomBinding) androidx.databinding.i_2.K0(R.layout.view_scroll_to_bottom, view, null);
    }

    public static ScrollToBottomBinding inflate(LayoutInflater layoutInflater,
                                                ViewGroup parent, boolean z) {
        DataBinderMapperImpl mapper = androidx.databinding.c_2.a;
        return (ScrollToBottomBinding) androidx.databinding.i_2.P0(layoutInflater, R.layout.view_scroll_to_bottom, parent, z, null);
    }
}
