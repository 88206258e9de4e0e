/*
 * Editor-action listener shared by four text fields, with kind deciding both the type of target
 * and the reaction. The returned boolean tells the TextView whether the action was consumed. True
 * means the keyboard's default handling for that action is skipped.
 */
package app.channel.contacts2;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.onboarding.DomainInputFragment;
import app.onboarding.OnboardingLoginFragment;

import app.ui.binding.FragmentOnBoardingDomainInputBinding;
import app.ui.binding.OnboardingLoginFragmentBinding;

import com.quaranix.messenger.android.feature.channel.details.group.ChannelGroupDetailsActivity;
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

public final class ChannelEditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    /**
     * Its type must match kind: the group details activity for 0, a domain-input binding for 1, a
     * login binding for 2, and a PasswordFragment otherwise. A mismatch fails with a
     * ClassCastException.
     */
    public final Object target;

    public ChannelEditorActionListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Stays false unless a case handles the action, so the default IME behaviour runs for
        // every unhandled action.
        boolean triggerSubmitFromButton = false;

        switch (this.kind) {
            case 0: {
                ChannelGroupDetailsActivity host = (ChannelGroupDetailsActivity) this.target;
                KProperty[] props = ChannelGroupDetailsActivity.propertyRefs;
                Intrinsics.checkNotNullParameter(host, "this$0");

                // On Done the name is saved but false is returned, so the keyboard's own Done
                // handling still runs.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    host.saveGroupName();
                }
                return triggerSubmitFromButton;
            }

            case 1: {
                FragmentOnBoardingDomainInputBinding binding = (FragmentOnBoardingDomainInputBinding) this.target;
                KProperty[] props = DomainInputFragment.bindingProperties;

                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done clicks the submit button, so the button's click listener does the work.
                    // Returning true consumes the action.
                    binding.submitButton.performClick();
                    triggerSubmitFromButton = true;
                }
                return triggerSubmitFromButton;
            }

            case 2: {
                OnboardingLoginFragmentBinding binding = (OnboardingLoginFragmentBinding) this.target;
                KProperty[] props = OnboardingLoginFragment.bindingProperties;

                // Same as kind 1, but for the login form's submit button.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.submitButton.performClick();
                    triggerSubmitFromButton = true;
                }
                return triggerSubmitFromButton;
            }

            default: {
                PasswordFragment host = (PasswordFragment) this.target;
                KProperty[] props = PasswordFragment.propertyRefs;
                Intrinsics.checkNotNullParameter(host, "this$0");

                // Both Next and Done submit the password. For example, pressing Next returns true,
                // so focus does not move to another field.
                if (actionId == EditorInfo.IME_ACTION_NEXT || actionId == EditorInfo.IME_ACTION_DONE) {
                    host.submitPassword();
                    triggerSubmitFromButton = true;
                }
                return triggerSubmitFromButton;
            }
        }
    }
}
