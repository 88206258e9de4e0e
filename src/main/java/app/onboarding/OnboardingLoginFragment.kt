/*
 * Shows the login form and connects it to an `OnboardingViewModel` shared at activity scope.
 * `onViewCreated` binds the view model to the layout and feeds its auth-provider list into a
 * recycler adapter. It wires submit, password-reset, logo and keyboard-send actions to view model
 * calls, and switches the toolbar title style from the blocked message and the field lengths. A
 * password reset either navigates to provisioning or opens the reset page in a custom tab.
 */
package app.onboarding

import kotlin.reflect.KProperty
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.inputmethod.EditorInfo
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.quaranix.bito.engage.android.R
import app.ui.binding.OnboardingLoginFragmentBinding
import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import app.apps.ui.InjectableFragment
import app.sync2.TranslationsRepository
import javax.inject.Inject
import com.hoc081098.viewbindingdelegate.viewBinding

class OnboardingLoginFragment :
    InjectableFragment(R.layout.fragment_on_boarding_login, 23),
    LoginFormActions, AuthProviderClickListener {

    /**
     * Scoped to the activity, so every fragment of that activity using the same owner gets this
     * instance and its state.
     */
    val viewModel: OnboardingViewModel by viewModels(ownerProducer = { requireActivity() })
    /**
     * Built on first read, which happens in onViewCreated, so `translationRepository` must already
     * be injected by then or the lateinit read throws.
     */
    val adapter by lazy { AuthProviderAdapter(this, translationRepository) }

    @Inject
    override lateinit var translationRepository: TranslationsRepository

    private val binding: OnboardingLoginFragmentBinding by viewBinding(OnboardingLoginFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // Needed so LiveData used in the layout's binding expressions updates only while this
            // view's lifecycle is active.
            setLifecycleOwner(viewLifecycleOwner)
            setViewModel(this@OnboardingLoginFragment.viewModel)

            this@OnboardingLoginFragment.viewModel.authProviders.observe(viewLifecycleOwner) {
                onAuthProvidersChanged(this, it)
            }

            onBoardingAuthProviderRecyclerView.adapter = adapter
            onBoardingAuthProviderRecyclerView.layoutManager = LinearLayoutManager(onBoardingAuthProviderRecyclerView.context)
            onBoardingAuthProviderRecyclerView.isNestedScrollingEnabled = false

            submitButton.setOnClickListener {
                hideKeyboard()

                // Moving focus onto the button takes the cursor out of the text fields before
                // authenticating.
                it.requestFocus() //hide cursor
                this@OnboardingLoginFragment.viewModel.authenticate()
            }
            // While there is a blocked message the toolbar shows the ERROR style, otherwise COYO.
            this@OnboardingLoginFragment.viewModel.blockedMessage.observe(viewLifecycleOwner) {
                if (!it.isNullOrEmpty()) updateToolbarState(MaterialToolbar.TitleStyle.ERROR)
                else updateToolbarState(MaterialToolbar.TitleStyle.COYO)
            }

            passwordLabel.setOnClickListener { openPasswordResetPage() }

            userName.apply {
                // Only lengths 0 and 1 change the style: clearing the field sets EMPTY and the
                // first typed character sets COYO. Typing "ab" switches at "a" and does nothing at
                // "b". A null text matches no branch.
                addTextChangedListener { text: Editable? ->
                    when (text?.length) {
                        0 -> updateToolbarState(MaterialToolbar.TitleStyle.EMPTY)
                        1 -> updateToolbarState(MaterialToolbar.TitleStyle.COYO)
                    }
                }
                // The listener is added first, so it sees this appended text: a one-character name
                // sets COYO, and longer names leave the style unchanged.
                append(this@OnboardingLoginFragment.viewModel.getLastUsername())
            }

            password.apply {
                addTextChangedListener { text: Editable? ->
                    when (text?.length) {
                        0 -> updateToolbarState(MaterialToolbar.TitleStyle.EMPTY)
                        1 -> updateToolbarState(MaterialToolbar.TitleStyle.COYO)
                    }
                }

                // The Send key triggers the same path as tapping submit. Both branches return
                // false, so the event is reported as not consumed.
                setOnEditorActionListener { _, actionId, _ ->
                    when (actionId) {
                        EditorInfo.IME_ACTION_SEND -> {
                            submitButton.callOnClick()

                            return@setOnEditorActionListener false
                        }
                    }
                    false
                }
            }

            logo.setOnClickListener { this@OnboardingLoginFragment.viewModel.onLogoClicked() }

            this@OnboardingLoginFragment.viewModel.apply {
                coyoFirebaseDataService.trackEvent("coyo_engage_screen_login")
            }
        }
        // manual a11y focus

        binding.emailLabel.apply {
            // Announces the email label to accessibility services and gives it focus when the
            // screen opens.
            sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            requestFocus()
        }
    }

    private fun openPasswordResetPage() {
        // When provisioning is supported, the reset goes to the in-app provisioning screen and
        // stops there.
        if (viewModel.isProvisioningSupported()) {
            findNavController().navigate(R.id.action_onboardingLoginFragment_to_onboardingProvisioningFragment)
            return
        }

        // Otherwise the reset URL is built as `baseUrl` plus "login/password/reset" and opened in
        // a custom tab. When the fragment has no activity, nothing happens.
        activity?.let {
            val args =
                ChromeTabsArgument(
                    viewModel.baseUrl + "login/password/reset",
                    tabColor = R.color.coyo_blue.toArgb(requireContext()),
                    navigationBarColor = R.color.white.toArgb(requireContext())
                )
            args.openCustomTab(it)
        }
    }

    /**
     * `bindingProperties` holds a single property reference, the binding delegate.
     */
    companion object {
        /** The delegated properties of the fragment, the view binding first. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(OnboardingLoginFragment::binding)
    }
}
