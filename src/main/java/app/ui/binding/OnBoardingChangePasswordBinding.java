/*
 * Abstract data-binding type for the change password onboarding screen. The constructor stores the
 * back icon, the submit button, two text views and three password fields with their layouts. It
 * also fills alias fields that point at some of those same objects, so two names can refer to one
 * view. viewModel is a plain field that stays null until assigned. bind and inflate resolve the
 * concrete binding through the data binding library by this layout's id.
 */
package app.ui.binding;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public abstract class OnBoardingChangePasswordBinding extends androidx.databinding.ViewDataBinding {
    public final AppCompatImageView backIcon ;
    public final TextInputEditText confirmPasswordInput ;
    public final TextInputLayout confirmPasswordLayout ;
    public final TextInputEditText newPasswordInput ;
    public final TextInputLayout newPasswordLayout ;
    public final TextInputEditText passwordInput ;
    public final TextInputLayout passwordLayout ;
    public final MaterialButton submitButton ;
    public final MaterialTextView subtitleView ;
    public final MaterialTextView titleView ;
    /** The error message view (changePasswordErrorTextView), the same view as titleView. */
    public final MaterialTextView messageTextView ;
    /**
     * The current and repeated password fields under the names the submit handler reads: the field
     * the subclass hands in as the confirm field sits in the layout labelled with the current
     * password's title, and the first one in the layout labelled with the confirm title.
     */
    public final TextInputEditText currentPasswordInput ;
    /**
     * Same object as passwordInput: both come from the constructor's first TextInputEditText.
     */
    public final TextInputEditText repeatPasswordInput ;
    public OnboardingViewModel viewModel ;

    public OnBoardingChangePasswordBinding( Object obj, View view, AppCompatImageView imageView, MaterialButton materialButton, MaterialTextView materialTextView, TextInputEditText textInputEditText, MaterialTextView materialTextView2, TextInputEditText textInputEditText2, TextInputEditText textInputEditText3, TextInputLayout textInputLayout, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3) {
        // The base class is told to track five observed local fields.
        super(obj, view, 5);
        this.backIcon = imageView;
        this.submitButton = materialButton;
        this.titleView = materialTextView;
        // messageTextView gets the same view as titleView, so text written through one name shows
        // on the other.
        this.messageTextView = materialTextView;
        this.passwordInput = textInputEditText;
        this.subtitleView = materialTextView2;
        this.newPasswordInput = textInputEditText2;
        this.confirmPasswordInput = textInputEditText3;
        // currentPasswordInput and confirmPasswordInput refer to one field, as do
        // repeatPasswordInput and passwordInput; each alias follows its argument, not the field
        // names.
        this.currentPasswordInput = textInputEditText3;
        this.repeatPasswordInput = textInputEditText;
        this.passwordLayout = textInputLayout;
        this.newPasswordLayout = textInputLayout2;
        this.confirmPasswordLayout = textInputLayout3;
    }

    public static OnBoardingChangePasswordBinding bind( View view) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        // The cast throws ClassCastException when the binding returned is not an
        // OnBoardingChangePasswordBinding.
        return (OnBoardingChangePasswordBinding) androidx.databinding.ViewDataBinding.bind((Object) null, view, R.layout.fragment_on_boarding_change_password);
    }

    public static OnBoardingChangePasswordBinding inflate( LayoutInflater layoutInflater,  ViewGroup viewGroup, boolean z) {
        androidx.databinding.DataBindingComponent mapper = DataBindingUtil.getDefaultComponent();
        return (OnBoardingChangePasswordBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_on_boarding_change_password, viewGroup, z,(Object) null);
    }
}
