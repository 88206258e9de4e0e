/*
 * Binds the message bottom sheet with plain view binding. The layout's root LinearLayout is the
 * only view kept, and inflate builds the layout and passes its root to bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quaranix.bito.engage.android.R;

import androidx.viewbinding.ViewBinding;

public final class MessageBottomSheetBinding implements ViewBinding {

    public final LinearLayout rootView;

    public MessageBottomSheetBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    public static MessageBottomSheetBinding bind(View view) {
        // A null view fails here with the message rootView instead of leaving a null field. A root
        // that is not a LinearLayout throws ClassCastException at the cast.
        if (view == null) {
            throw new NullPointerException("rootView");
        }

        return new MessageBottomSheetBinding((LinearLayout) view);
    }

    public static MessageBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
