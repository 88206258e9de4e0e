/*
 * Dispatches a click to one of several behaviours. The kind fixed at construction picks the
 * behaviour, and each one acts on the target the listener was built with. Kinds 5 and 7 rebuild
 * the G() parameters of the control view's m1 through a builder and pass them back through V. Kind
 * 6 chooses what f shows from the holder's position, kind 8 clears an edit text, and kind 9 calls
 * u(). Every other kind toggles whether a text view masks its text.
 */
package app.security.password;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.quaranix.bito.engage.android.R;

import he.f0_2;
import he.y1_2;

/**
 * The library cases of PasswordSettingsClickListener: ExoPlayer's player-control settings menu
 * (kinds 5 to 7) and Material TextInputLayout's end-icon delegates (8, 9 and the default), copied
 * in under machine names. Left out of the build.
 */
public final class PasswordSettingsClickListenerLibraryCases implements View.OnClickListener {
    /**
     * Picks the branch in onClick. It is fixed at construction, so one listener always runs the
     * same branch.
     */
    public final int kind;

    /**
     * Cast in onClick to the type its kind's branch expects. A mismatched target throws
     * ClassCastException on the first click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        boolean isPasswordHidden = false;
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 5:
                vf.z_2 controlView = ((vf.n_2) obj).m0;
                y1_2 player = controlView.m1;
                // Unless m1 is set and e(29) returns true, nothing happens, not even the dismiss.
                if (player != null && ((he.e_2) player).e(29)) {
                    uf.i_2 parameters = ((f0_2) controlView.m1).G();
                    y1_2 currentPlayer = controlView.m1;
                    // getClass() only forces a NullPointerException if G() returned null, before
                    // the builder copies it.
                    parameters.getClass();
                    uf.h_2 parametersBuilder = new uf.h_2(parameters);
                    parametersBuilder.a(1);
                    parametersBuilder.g(1);
                    ((f0_2) currentPlayer).V(new uf.i_2(parametersBuilder));
                    String string = controlView.getResources().getString(R.string.exo_track_selection_auto);
                    // Slot 1 of n0.X is overwritten with the auto-selection string before s0 is
                    // dismissed.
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
                // Position 0 passes o0 and position 1 passes q0 to f, anchored on H0. Any other
                // position only dismisses s0.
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
                if (textPlayer != null && ((he.e_2) textPlayer).e(29)) {
                    uf.i_2 textParameters = ((f0_2) textControlView.m1).G();
                    y1_2 currentTextPlayer = textControlView.m1;
                    textParameters.getClass();
                    uf.h_2 textParametersBuilder = new uf.h_2(textParameters);
                    textParametersBuilder.a(3);
                    // Unlike case 5, this branch sets u to -3 after a(3) and writes no label.
                    textParametersBuilder.u = -3;
                    ((f0_2) currentTextPlayer).V(new uf.i_2(textParametersBuilder));
                    textControlView.s0.dismiss();
                    break;
                }
                break;
            case 8:
                fi.d_2 clearTextDelegate = (fi.d_2) obj;
                EditText editText = clearTextDelegate.i;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    // q() runs whenever the edit text exists, even when getText() returned null.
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
                    // Read before the transformation is swapped so the cursor can be put back
                    // afterwards. A value of -1 (no selection) is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.f;
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        isPasswordHidden = true;
                    }
                    // For example, masked text gets null and shows plainly, while plain text gets
                    // the shared password masking.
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

    public PasswordSettingsClickListenerLibraryCases(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
