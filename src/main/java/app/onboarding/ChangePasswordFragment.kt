/*
 * Shows the change-password form and binds it to an onboarding view model shared with the host
 * activity. A ClickHandler handles submit clicks. The button is enabled only while the current,
 * new and confirm fields all hold text, and the back icon defers to the activity's back
 * dispatcher.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.apps.ui.InjectableFragment
import app.timeline.details.ClickHandler
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.hoc081098.viewbindingdelegate.viewBinding
import app.ui.binding.OnBoardingChangePasswordBinding

class ChangePasswordFragment : InjectableFragment(R.layout.fragment_on_boarding_change_password, 20) {

    /**
     * Scoped to the activity through ownerProducer, so other fragments of the same activity get
     * this same instance.
     */
    val viewModel: OnboardingViewModel by viewModels(ownerProducer = { requireActivity() })
    val binding: OnBoardingChangePasswordBinding by viewBinding(OnBoardingChangePasswordBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            viewModel = this@ChangePasswordFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
            submitButton.setOnClickListener(ClickHandler(this@ChangePasswordFragment, 6, this))

            fun validateInput() {
                // Any character, whitespace included, counts as input. This runs only on text
                // changes, so before the first edit the button keeps whatever enabled state it
                // already had.
                submitButton.isEnabled = newPasswordInput.text.toString().isNotEmpty() &&
                        confirmPasswordInput.text.toString().isNotEmpty() &&
                        passwordInput.text.toString().isNotEmpty()
            }

            newPasswordInput.doAfterTextChanged {
                validateInput()
            }

            confirmPasswordInput.doAfterTextChanged {
                validateInput()
            }

            passwordInput.doAfterTextChanged {
                validateInput()
            }

            backIcon.setOnClickListener {
                // Going through the dispatcher lets registered back callbacks act before the
                // default back behaviour.
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
