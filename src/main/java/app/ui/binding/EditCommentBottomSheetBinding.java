/*
 * Abstract data binding for the comment-editing bottom sheet layout. bind wraps a view that
 * already exists and inflate creates a new one; both go through ViewDataBinding with no binding
 * component. The concrete class the library selects for this layout supplies the two section views
 * to the constructor.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class EditCommentBottomSheetBinding extends ViewDataBinding {
    public final LinearLayout topSection;
    public final LinearLayout bottomSection;

    public static EditCommentBottomSheetBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast holds only when the view was inflated from the bottom sheet layout.
        return (EditCommentBottomSheetBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_edit_comment);
    }

    public static EditCommentBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The attach flag z is passed through: when it is true, the new view is added to root.
        return (EditCommentBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_edit_comment, root, z, null);
    }

    public EditCommentBottomSheetBinding(Object component, View view, LinearLayout topSection, LinearLayout bottomSection) {
        // Zero local observable fields, so nothing is registered for change tracking.
        super(component, view, 0);
        this.topSection = topSection;
        this.bottomSection = bottomSection;
    }
}
