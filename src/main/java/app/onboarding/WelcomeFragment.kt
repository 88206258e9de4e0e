package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.hoc081098.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentOnBoardingWelcomeBinding

@AndroidEntryPoint
internal class WelcomeFragment : Fragment(R.layout.fragment_on_boarding_welcome) {

    /**
     * The view model belongs to the activity, so this fragment shares the onboarding state with
     * the other onboarding screens.
     */
    private val viewModelLazy = viewModels<OnboardingViewModel>(ownerProducer = { requireActivity() })
    internal val binding by viewBinding(FragmentOnBoardingWelcomeBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = viewModelLazy.value

            // The second argument tells the shared listener which button was pressed: 0 for login,
            // 1 for sign-up.
            loginButton.setOnClickListener(ClickListener(this@WelcomeFragment, 0))
            signupButton.setOnClickListener(ClickListener(this@WelcomeFragment, 1))
        }
    }
}
