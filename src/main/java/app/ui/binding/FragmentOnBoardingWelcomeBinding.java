/*
 * Abstract base for the welcome screen binding. It adds the login and sign-up buttons and a view
 * model slot on top of WelcomeFragmentBinding, which receives the message view.
 * FragmentOnBoardingWelcomeBinding2 implements setViewModel, and inflate and bind resolve the
 * concrete class for fragment_on_boarding_welcome through the default component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.google.android.material.button.MaterialButton;
import com.quaranix.bito.engage.android.R;
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel;

/**
 * Base binding for fragment_on_boarding_welcome: the welcome screen with its login and sign-up
 * buttons and its message, bound to the shared onboarding view model.
 */
public abstract class FragmentOnBoardingWelcomeBinding extends WelcomeFragmentBinding {
    public final MaterialButton loginButton;
    public final MaterialButton signupButton;
    /**
     * Written by FragmentOnBoardingWelcomeBinding2.setViewModel; getViewModel returns it as is,
     * and it is null before that.
     */
    public OnboardingViewModel mViewModel;

    public FragmentOnBoardingWelcomeBinding(Object bindingComponent, View root, MaterialButton loginButton, MaterialButton signupButton, TextView message) {
        // Zero observable field slots. The message view goes to the superclass rather than to a
        // field here.
        super(bindingComponent, root, 0, message);
        this.loginButton = loginButton;
        this.signupButton = signupButton;
    }

    public abstract void setViewModel(OnboardingViewModel viewModel);

    public OnboardingViewModel getViewModel() {
        return mViewModel;
    }

    public static FragmentOnBoardingWelcomeBinding bind(View view) {
        return (FragmentOnBoardingWelcomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_on_boarding_welcome);
    }

    public static FragmentOnBoardingWelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.fragment_on_boarding_welcome, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
