/*
 * Holds the views of the onboarding login screen and the view model the layout is bound to. The
 * concrete binding supplies setViewModel, and getViewModel reads the stored model back. The base
 * reserves six local field slots for the concrete binding. inflate and bind go through the data
 * binding framework with the fragment_on_boarding_login layout id, and the user name and password
 * fields are also exposed as nameField and passwordField.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;

/**
 * Base binding for fragment_on_boarding_login: the views that OnboardingLoginBinding binds.
 */
public abstract class OnboardingLoginFragmentBinding extends ViewDataBinding {
    /**
     * Fields named after the layout's views, in the constructor's parameter order; the concrete
     * binding passes the views in that order.
     */
    public final androidx.constraintlayout.widget.Group authProviderGroup;
    public final androidx.appcompat.widget.AppCompatImageView backNavigation;
    public final com.google.android.material.textfield.TextInputEditText loginErrorTextView;
    public final com.google.android.material.textview.MaterialTextView emailLabel;
    public final androidx.recyclerview.widget.RecyclerView onBoardingAuthProviderRecyclerView;
    public final com.google.android.material.textview.MaterialTextView hintText;
    public final com.google.android.material.textfield.TextInputEditText password;
    public final com.google.android.material.textview.MaterialTextView passwordLabel;
    public final com.google.android.material.button.MaterialButton submitButton;
    public final com.google.android.material.textfield.TextInputLayout textInputEmailLayout;
    public final com.google.android.material.textfield.TextInputLayout textInputPasswordLayout;
    public final com.google.android.material.textfield.TextInputEditText userName;
    public final androidx.appcompat.widget.AppCompatImageView logo;
    // The user name and password fields under the names the submit handler reads.
    public final com.google.android.material.textfield.TextInputEditText nameField;
    public final com.google.android.material.textfield.TextInputEditText passwordField;

    /**
     * Starts as null, and getViewModel returns it unchanged, so callers must handle null before a
     * model is set.
     */
    public com.quaranix.messenger.android.feature.onboard.OnboardingViewModel mViewModel;

    public OnboardingLoginFragmentBinding(Object bindingComponent, View root, androidx.constraintlayout.widget.Group authProviderGroup, androidx.appcompat.widget.AppCompatImageView backNavigation, com.google.android.material.textfield.TextInputEditText loginErrorTextView, com.google.android.material.textview.MaterialTextView emailLabel, androidx.recyclerview.widget.RecyclerView onBoardingAuthProviderRecyclerView, com.google.android.material.textview.MaterialTextView hintText, com.google.android.material.textfield.TextInputEditText password, com.google.android.material.textview.MaterialTextView passwordLabel, com.google.android.material.button.MaterialButton submitButton, com.google.android.material.textfield.TextInputLayout textInputEmailLayout, com.google.android.material.textfield.TextInputLayout textInputPasswordLayout, com.google.android.material.textfield.TextInputEditText userName, androidx.appcompat.widget.AppCompatImageView logo) {
        // Reserves six local field slots in the base, numbered from 0 to 5, for the values the
        // concrete binding observes.
        super(bindingComponent, root, 6);
        this.authProviderGroup = authProviderGroup;
        this.backNavigation = backNavigation;
        this.loginErrorTextView = loginErrorTextView;
        this.emailLabel = emailLabel;
        this.onBoardingAuthProviderRecyclerView = onBoardingAuthProviderRecyclerView;
        this.hintText = hintText;
        this.password = password;
        this.passwordLabel = passwordLabel;
        this.submitButton = submitButton;
        this.textInputEmailLayout = textInputEmailLayout;
        this.textInputPasswordLayout = textInputPasswordLayout;
        this.userName = userName;
        this.logo = logo;
        // nameField and passwordField are the same objects as userName and password, so text read
        // through either name is the same.
        this.nameField = userName;
        this.passwordField = password;
    }

    /**
     * Abstract: each concrete binding of this layout supplies how a model is stored and applied.
     */
    public abstract void setViewModel(OnboardingViewModel viewModel);

    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    public static OnboardingLoginFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with the default binding component; the framework creates the concrete binding
        // for the layout id, and with attachToParent true the root is added to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_login, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static OnboardingLoginFragmentBinding bind(View view) {
        // Binds an existing root of this layout and casts the framework's binding to this base
        // type.
        return (OnboardingLoginFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_boarding_login);
    }
}
