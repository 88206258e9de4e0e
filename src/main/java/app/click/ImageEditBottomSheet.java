package app.click;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.binding.EditAvatarOrCoverBottomSheetBinding;

/**
 * Bottom sheet with the two image actions of a profile, for the avatar or for the cover: pick a
 * new image (first action) and remove the current one (second action). Either click runs its
 * action and closes the sheet.
 */
public final class ImageEditBottomSheet extends BottomSheetDialogFragment {
    public final View.OnClickListener firstActionListener;
    public final View.OnClickListener secondActionListener;
    /** Whether the remove action is offered. */
    public final boolean showSecondAction;
    /** True for the avatar sheet, false for the cover sheet. */
    public final boolean isAvatar;

    public ImageEditBottomSheet(View.OnClickListener firstActionListener, View.OnClickListener secondActionListener,
                                boolean showSecondAction, boolean isAvatar) {
        this.firstActionListener = firstActionListener;
        this.secondActionListener = secondActionListener;
        this.showSecondAction = showSecondAction;
        this.isAvatar = isAvatar;
    }

    /** The one the fragment manager rebuilds the sheet with (after a rotation or a restore): it has no actions. */
    public ImageEditBottomSheet() {
        this(null, null, false, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A rebuilt sheet was never handed its actions, so it closes rather than offer ones it can't carry out.
        if (firstActionListener == null) dismissAllowingStateLoss();
        EditAvatarOrCoverBottomSheetBinding binding = EditAvatarOrCoverBottomSheetBinding.inflate(inflater, container, false);
        binding.editAvatarOption.setOnClickListener(new ActionClickListener(this, 0));
        binding.editCoverOption.setOnClickListener(new ActionClickListener(this, 1));
        binding.editCoverOption.setVisibility(showSecondAction ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }
}
