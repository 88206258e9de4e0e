/*
 * Exposes the two options of the bottom sheet for editing an avatar or a cover through data
 * binding; each option is a row with its own label text. The factories bind or inflate the
 * bottom_sheet_edit_avatar_or_cover_layout layout and cast the result to this abstract type. The
 * constructor only stores the four views handed to it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quaranix.bito.engage.android.R;

public abstract class EditAvatarOrCoverBottomSheetBinding extends ViewDataBinding {
    public final LinearLayout editAvatarOption;
    public final LinearLayout editCoverOption;
    public final TextView editAvatarText;
    public final TextView editCoverText;

    /**
     * Parameters alternate between an option row and its label, avatar first, which is not the
     * order in which the fields are declared.
     */
    public EditAvatarOrCoverBottomSheetBinding(Object obj, View view, LinearLayout editAvatarOption, TextView editAvatarText, LinearLayout editCoverOption, TextView editCoverText) {
        super(obj, view, 0);
        this.editAvatarOption = editAvatarOption;
        this.editAvatarText = editAvatarText;
        this.editCoverOption = editCoverOption;
        this.editCoverText = editCoverText;
    }

    public static EditAvatarOrCoverBottomSheetBinding bind(View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (EditAvatarOrCoverBottomSheetBinding) ViewDataBinding.bind(null, view, R.layout.bottom_sheet_edit_avatar_or_cover_layout);
    }

    public static EditAvatarOrCoverBottomSheetBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup,
                                                              boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (EditAvatarOrCoverBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.bottom_sheet_edit_avatar_or_cover_layout, viewGroup, z, null);
    }
}
