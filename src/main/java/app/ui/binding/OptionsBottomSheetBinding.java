package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.bito.engage.android.R;

/**
 * View binding for options_bottom_sheet: a vertical list that the options sheet fills with one row per option.
 */
public final class OptionsBottomSheetBinding implements ViewBinding {
    public final LinearLayout rootView;

    public OptionsBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static OptionsBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind sees the layout's own root, then adds it by hand on
        // request; parent must not be null then.
        View root = inflater.inflate(R.layout.options_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OptionsBottomSheetBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new OptionsBottomSheetBinding((LinearLayout) rootView);
    }
}
