/*
 * Holds the views of the domain-input onboarding screen as the abstract base for its
 * layout-specific binding, plus a view model reference that is not set here. The constructor
 * stores the eight views and then gives three of them further names: the continue button gets two,
 * and the back navigation image and the domain field get one each. Callers using any of those
 * names act on the same objects. inflate and bind resolve the concrete class for
 * fragment_on_boarding_domain_input through the default data binding component.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.quaranix.bito.engage.android.R;

/**
 * Base binding for fragment_on_boarding_domain_input: the views that OnboardingDomainBindingImpl binds, and the values it observes.
 */
public abstract class FragmentOnBoardingDomainInputBinding extends ViewDataBinding {
    public final com.google.android.material.textfield.TextInputEditText domain;
    public final com.google.android.material.textfield.TextInputEditText domainHint;
    public final com.google.android.material.textfield.TextInputLayout domainHintTextInput;
    public final com.google.android.material.textfield.TextInputLayout domainInputLayout;
    public final androidx.appcompat.widget.AppCompatImageView onBoardingDomainBackNavigation;
    public final com.google.android.material.textfield.TextInputEditText hostInput;
    public final com.google.android.material.textview.MaterialTextView headlineText;
    public final com.google.android.material.button.MaterialButton continueButton;
    /**
     * Not final and not assigned anywhere in this class, so it is null until set from outside.
     */
    public com.quaranix.messenger.android.feature.onboard.OnboardingViewModel viewModel;
    // The same views under the names the domain screen and its listeners use; loginHeadline is
    // the back navigation, which leaves the domain screen.
    public final com.google.android.material.button.MaterialButton onboardingLetsGoButton;
    public final com.google.android.material.button.MaterialButton submitButton;
    public final androidx.appcompat.widget.AppCompatImageView loginHeadline;
    /**
     * domainInput is the domain field, not hostInput or domainHint; those two are reachable only
     * by their own names.
     */
    public final com.google.android.material.textfield.TextInputEditText domainInput;

    public FragmentOnBoardingDomainInputBinding(Object bindingComponent, View root, com.google.android.material.textfield.TextInputEditText domain, com.google.android.material.textfield.TextInputEditText domainHint, com.google.android.material.textfield.TextInputLayout domainHintTextInput, com.google.android.material.textfield.TextInputLayout domainInputLayout, androidx.appcompat.widget.AppCompatImageView onBoardingDomainBackNavigation, com.google.android.material.textfield.TextInputEditText hostInput, com.google.android.material.textview.MaterialTextView headlineText, com.google.android.material.button.MaterialButton continueButton) {
        // Four local field slots are reserved for the observable values a concrete binding tracks.
        super(bindingComponent, root, 4);
        this.domain = domain;
        this.domainHint = domainHint;
        this.domainHintTextInput = domainHintTextInput;
        this.domainInputLayout = domainInputLayout;
        this.onBoardingDomainBackNavigation = onBoardingDomainBackNavigation;
        this.hostInput = hostInput;
        this.headlineText = headlineText;
        this.continueButton = continueButton;
        // The second names copy the constructor parameters directly, so they hold the same
        // instances as the fields above.
        this.onboardingLetsGoButton = continueButton;
        this.submitButton = continueButton;
        this.loginHeadline = onBoardingDomainBackNavigation;
        this.domainInput = domain;
    }

    public static FragmentOnBoardingDomainInputBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_on_boarding_domain_input, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentOnBoardingDomainInputBinding bind(View view) {
        return (FragmentOnBoardingDomainInputBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_boarding_domain_input);
    }
}
