/*
 * One click listener shared by several unrelated screens, with the kind choosing both how the
 * stored target is cast and what the click does. Kind 0 leaves the biometric-blocked activity and
 * kind 1 triggers SecurityActivity's back handling. Kind 2 finishes ShareReceiverActivity, kind 3
 * dismisses a SegmentsFragment dialog and kind 4 fires an attachment view's GIF preview callback.
 * Because the target is stored as Object, a kind that does not match the target's type throws
 * ClassCastException.
 */
package app.security.password;

import android.app.Dialog;
import android.view.View;

import app.attachments.AttachmentWithPreviewMessageView;
import segments.ui.SegmentsFragment;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.main.MainRouter;
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedActivity;
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedViewModel;
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class PasswordSettingsClickListener implements View.OnClickListener {
    public final int kind;

    /**
     * The screen or view acted on; its real type is implied only by kind.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        boolean isPasswordHidden = false;
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                BiometricBlockedActivity blockedActivity = (BiometricBlockedActivity) obj;
                KProperty[] blockedActivityProperties = BiometricBlockedActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(blockedActivity, "this$0");
                // Error code 2 closes the whole task with finishAffinity; any other code routes
                // through MainRouter and then finishes only this activity.
                if (((BiometricBlockedViewModel) blockedActivity.viewModelProvider.getValue()).errorCode != 2) {
                    MainRouter mainRouter = blockedActivity.mainRouter;
                    if (mainRouter == null) {
                        // An uninjected mainRouter throws UninitializedPropertyAccessException
                        // before any routing.
                        Intrinsics.throwUninitializedPropertyAccessException("mainRouter");
                        mainRouter = null;
                    }
                    mainRouter.route();
                    blockedActivity.finish();
                    break;
                } else {
                    blockedActivity.finishAffinity();
                    break;
                }
            case 1:
                SecurityActivity securityActivity = (SecurityActivity) obj;
                KProperty[] securityActivityProperties = SecurityActivity.bindingDelegates;
                Intrinsics.checkNotNullParameter(securityActivity, "this$0");
                securityActivity.onBackPressed();
                break;
            case 2:
                ShareReceiverActivity shareReceiverActivity = (ShareReceiverActivity) obj;
                int noFlags = ShareReceiverActivity.NO_FLAGS;
                Intrinsics.checkNotNullParameter(shareReceiverActivity, "this$0");
                shareReceiverActivity.finish();
                break;
            case 3:
                SegmentsFragment segmentsFragment = (SegmentsFragment) obj;
                int zeroValue = SegmentsFragment.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(segmentsFragment, "this$0");
                // getDialog is null when the fragment is not showing as a dialog, and then the
                // click does nothing.
                Dialog dialog = segmentsFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            case 4:
                AttachmentWithPreviewMessageView attachmentView = (AttachmentWithPreviewMessageView) obj;
                int defaultIndex = AttachmentWithPreviewMessageView.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(attachmentView, "this$0");
                // The callback receives both the attachment and the view that shows it.
                attachmentView.getOnGifPreviewClicked().invoke(attachmentView.getAttachment(), attachmentView);
                break;
            default:
                // Example: kind 5 gives "Unknown kind: 5".
                throw new IllegalArgumentException("Unknown kind: " + kind);
        }
    }

    /**
     * No checks: kind and target are only matched up when a click arrives.
     */
    public PasswordSettingsClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
