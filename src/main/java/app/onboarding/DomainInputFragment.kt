/*
 * Shows the domain entry step of onboarding and binds it to the onboarding view model. When the
 * view is created it wires the continue button, the headline click and the keyboard action, and
 * attaches two text watchers to the domain field. It then focuses that field and records a screen
 * event through the view model's tracking service.
 */
package app.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.apps.ui.ClickDispatcher as FragmentClickListener
import app.channel.contacts2.ChannelEditorActionListener
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.hoc081098.viewbindingdelegate.viewBinding
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.FragmentOnBoardingDomainInputBinding
import app.timeline.details.ClickHandler

@AndroidEntryPoint
internal class DomainInputFragment : Fragment(R.layout.fragment_on_boarding_domain_input) {

    /**
     * Created lazily once per fragment instance, so it outlives view recreation; its target views
     * are reassigned on every onViewCreated.
     */
    private val domainHintController by lazy {
        DomainTextWatcher()
    }
    /**
     * Using requireActivity as owner scopes the view model to the host activity, so all onboarding
     * fragments share one instance and its state.
     */
    private val viewModelLazy = viewModels<OnboardingViewModel>(ownerProducer = { requireActivity() })
    val viewModel get() = viewModelLazy.value

    private val binding by viewBinding(FragmentOnBoardingDomainInputBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        binding.apply {
            // Ties data binding observers to the view lifecycle, so they stop when the view is
            // destroyed even if the fragment lives on.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@DomainInputFragment.viewModel

            onboardingLetsGoButton.setOnClickListener(ClickHandler(this@DomainInputFragment, 7, binding))

            // The prefix view is made unfocusable and hidden from accessibility, so focus and
            // screen readers go straight to the domain field.
            domainHintTextInput.prefixTextView.apply {
                isFocusable = false
                isFocusableInTouchMode = false
                importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            }
            domain.addTextChangedListener(DomainErrorWatcher(binding))
            // Both target views are assigned before the watcher is attached to the field below.
            domainHintController.domainSuffix = domainHint
            domainHintController.domainTextInputLayout = domainHintTextInput
            domain.addTextChangedListener(domainHintController)
            domain.requestFocus()

            domain.setOnEditorActionListener(ChannelEditorActionListener(binding, 1));

            loginHeadline.setOnClickListener(FragmentClickListener(this@DomainInputFragment, 25));

            this@DomainInputFragment.viewModel.coyoFirebaseDataService.trackEvent("coyo_engage_screen_domain")
        }
    }

    companion object {
        /** The delegated properties of the fragment, the view binding first. */
        @JvmField
        val bindingProperties: Array<kotlin.reflect.KProperty<*>> = arrayOf(DomainInputFragment::binding)
    }
}
