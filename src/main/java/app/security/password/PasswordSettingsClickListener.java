package app.security.password;

import android.app.Dialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.attachments.AttachmentMessageView2;
import segments.ui.SegmentsFragment;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.main.MainRouter;
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedActivity;
import com.quaranix.messenger.android.feature.settings.password.BiometricBlockedViewModel;
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity;
import com.quaranix.messenger.android.feature.sharereceiver.ShareReceiverActivity;

import he.f0_2;
import he.y1_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

/**
 * The kind number picks which target type obj must be and what a click does; a mismatch between
 * kind and target throws ClassCastException.
 */
public final class PasswordSettingsClickListener implements View.OnClickListener {
    public final int kind;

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
                // Any error code other than 2 sends the user through the main router and closes
                // only this screen; code 2 closes the entire task affinity.
                if (((BiometricBlockedViewModel) blockedActivity.viewModelProvider.getValue()).errorCode != 2) {
                    MainRouter mainRouter = blockedActivity.mainRouter;
                    if (mainRouter == null) {
                        // Reaching this point before mainRouter has been injected throws instead
                        // of routing.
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
                // The dialog might not exist, and when it is missing the click does nothing.
                Dialog dialog = segmentsFragment.p1;
                if (dialog != null) {
                    dialog.dismiss();
                    break;
                }
                break;
            case 4:
                AttachmentMessageView2 attachmentView = (AttachmentMessageView2) obj;
                int defaultIndex = AttachmentMessageView2.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(attachmentView, "this$0");
                attachmentView.gifPreviewClicked.invoke(attachmentView.attachment, attachmentView);
                break;
            case 5:
                vf.z_2 controlView = ((vf.n_2) obj).m0;
                y1_2 player = controlView.m1;
                // Track parameters change only when a player is present and reports capability 29;
                // in every other case the click is ignored and the menu stays open.
                if (player != null && ((he.e_2) player).e(29)) {
                    uf.i_2 parameters = ((f0_2) controlView.m1).G();
                    y1_2 currentPlayer = controlView.m1;
                    parameters.getClass();
                    uf.h_2 parametersBuilder = new uf.h_2(parameters);
                    // Both builder calls receive 1, and the settings entry at index 1 is then
                    // relabelled with the auto track-selection string.
                    parametersBuilder.a(1);
                    parametersBuilder.g(1);
                    ((f0_2) currentPlayer).V(new uf.i_2(parametersBuilder));
                    String string = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    controlView.n0.X[1] = string;
                    controlView.s0.dismiss();
                    break;
                }
                break;
            case 6:
                vf.t_2 settingHolder = (vf.t_2) obj;
                int holderIndex = vf.t_2.D0;
                int position = settingHolder.g();
                vf.z_2 settingsControlView = settingHolder.C0;
                View anchorView = settingsControlView.H0;
                // Row 0 opens the first sub-menu and row 1 opens the second, both anchored to the
                // same view; any other row closes the settings popup.
                if (position == 0) {
                    anchorView.getClass();
                    settingsControlView.f(settingsControlView.o0, anchorView);
                    break;
                } else if (position == 1) {
                    anchorView.getClass();
                    settingsControlView.f(settingsControlView.q0, anchorView);
                    break;
                } else {
                    settingsControlView.s0.dismiss();
                    break;
                }
            case 7:
                vf.z_2 textControlView = ((vf.n_2) obj).m0;
                y1_2 textPlayer = textControlView.m1;
                // The same guard as in kind 5; here the builder gets 3 and its u field is set to
                // -3 before the parameters are applied.
                if (textPlayer != null && ((he.e_2) textPlayer).e(29)) {
                    uf.i_2 textParameters = ((f0_2) textControlView.m1).G();
                    y1_2 currentTextPlayer = textControlView.m1;
                    textParameters.getClass();
                    uf.h_2 textParametersBuilder = new uf.h_2(textParameters);
                    textParametersBuilder.a(3);
                    textParametersBuilder.u = -3;
                    ((f0_2) currentTextPlayer).V(new uf.i_2(textParametersBuilder));
                    textControlView.s0.dismiss();
                    break;
                }
                break;
            case 8:
                fi.d_2 clearTextDelegate = (fi.d_2) obj;
                EditText editText = clearTextDelegate.i;
                // Without an attached EditText nothing is cleared and q() is not called.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.q();
                    break;
                }
                break;
            case 9:
                fi.k_2 iconDelegate = (fi.k_2) obj;
                iconDelegate.u();
                break;
            default:
                fi.u_2 passwordToggleDelegate = (fi.u_2) obj;
                TextView textView = passwordToggleDelegate.f;
                if (textView != null) {
                    // The cursor position is read before the transformation method changes,
                    // because swapping the method can move it; a negative value means no selection
                    // and is left unset.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.f;
                    // The text counts as hidden only while a PasswordTransformationMethod is set,
                    // and one click switches between the two states.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        isPasswordHidden = true;
                    }
                    if (isPasswordHidden) {
                        passwordToggleDelegate.f.setTransformationMethod(null);
                    } else {
                        passwordToggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.f.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.q();
                    break;
                }
                break;
        }
    }

    public PasswordSettingsClickListener(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
