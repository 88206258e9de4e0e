package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.quaranix.bito.engage.android.R;

/**
 * View binding for bottom_sheet_message_option: one option row of a bottom sheet, its icon and its label.
 */
public final class BottomSheetMessageOptionBinding implements ViewBinding {
    public final LinearLayout rootView;

    public final ImageView optionIcon;

    public final TextView optionText;

    public BottomSheetMessageOptionBinding(LinearLayout rootView, ImageView optionIcon, TextView optionText) {
        this.rootView = rootView;
        this.optionIcon = optionIcon;
        this.optionText = optionText;
    }

    @Override
    public final LinearLayout getRoot() {
        return rootView;
    }

    public static BottomSheetMessageOptionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind sees the layout's own root, then adds it by hand on
        // request; parent must not be null then.
        View root = inflater.inflate(R.layout.bottom_sheet_message_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetMessageOptionBinding bind(View rootView) {
        int id;
        // On the first child that is missing, id still holds its resource id.
        missingId: {
            id = R.id.optionIcon;
            ImageView optionIcon = ViewBindings.findChildViewById(rootView, id);
            if (optionIcon == null) {
                break missingId;
            }

            id = R.id.optionText;
            TextView optionText = ViewBindings.findChildViewById(rootView, id);
            if (optionText == null) {
                break missingId;
            }

            return new BottomSheetMessageOptionBinding((LinearLayout) rootView, optionIcon, optionText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
