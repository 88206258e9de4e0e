/*
 * Runs the app-lock screen that sets, confirms, checks and turns off a PIN or password, and offers
 * biometric unlock. The arguments bundle picks the PasswordState, the complexity and the
 * force-unlock and initial-unlock flags. submitPassword then acts on the state. Setting a code
 * pushes a second instance of the fragment, in CONFIRM_PASSWORD, that compares against the first
 * input. Failed checks raise a stored counter that locks input at five. Every successful path ends
 * in finishUnlock, which resets that counter, closes the activity and may route onward or start
 * SecurityActivity again.
 */
package com.quaranix.messenger.android.feature.settings.password

import app.json.SessionStore as SessionStorage
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import app.apps.ui.InjectableFragment
import com.quaranix.bito.engage.android.R
import app.ui.binding.PasswordBinding
import app.ui.binding.ToolbarDetailScreenBinding
import com.quaranix.messenger.android.feature.main.MainRouter
import com.google.android.material.textfield.TextInputLayout
import com.hoc081098.viewbindingdelegate.viewBinding
import app.json.SessionStore
import app.session.SessionScope
import app.security.password.PasswordComplexity
import app.security.password.PasswordUiModel
import app.security.password.PasswordFragmentClickListener
import app.timeline.details.ClickHandler
import app.di2.MainRouterFactory
import messaging.FirebasePayloadParser
import app.core2.wakeUpScreen
import logging.Logger as AppLogger
import app.attachments.hideKeyboard
import app.attachments.showKeyboard
import app.attachments.vibrateLongTwoShots
import java.util.concurrent.Executors
import javax.inject.Inject
import kotlin.reflect.KProperty

/**
 * Fragment holding one PasswordState. Each code submission is handled for that state, and the
 * biometric callbacks share the same finishUnlock and recordFailedAttempt paths as typed codes.
 */
class PasswordFragment : InjectableFragment(R.layout.fragment_password, 27) {

    // Set by InjectableFragment's injection.
    lateinit var passwordRules: app.di2.PasswordRules
    /**
     * Backs uiDispatcher; reading uiDispatcher before this lateinit is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coroutineContextHolder: kotlin.coroutines.CoroutineContext

    /** The injected main-thread context that the biometric callbacks continue on. */
    val uiDispatcher: kotlin.coroutines.CoroutineContext get() = coroutineContextHolder


    @Inject
    lateinit var mainRouterFactory: MainRouterFactory

    @Inject
    lateinit var firebaseUtils: FirebasePayloadParser

    /**
     * Same SessionStore type as sessionStorage through the import alias. The fragment reads
     * complexity and app-lock settings here, while the attempt counter goes through
     * viewModel.sharedPrefsStorage.
     */
    @Inject
    lateinit var sharedPrefsStorage: SessionStore

    @Inject
    lateinit var appLockTimeOutDelegate: SessionScope

    @Inject
    lateinit var sessionStorage: SessionStorage

    /**
     * Assigned in onViewCreated; finishUnlock calls route() on it for initial unlocks, so
     * finishUnlock must not run before the view is created.
     */
    internal lateinit var mainRouter: MainRouter

    /**
     * Starts as UNLOCK and is replaced from "key_password_state" in onViewCreated; onResume may
     * still switch UNLOCK to SET_PASSWORD when no password is stored.
     */
    var passwordState = PasswordState.UNLOCK

    /**
     * BiometricPrompt delivers its callbacks on this single background thread, which is why every
     * callback hops to the UI thread before touching views or the activity.
     */
    private val executor = Executors.newSingleThreadExecutor()
    private val binding by viewBinding(PasswordBinding::bind)

    private val toolbarBinding by viewBinding(ToolbarDetailScreenBinding::bind)
    /**
     * From "key_change_password". When true, checkBiometricAvailability skips both the enrolment
     * dialog and the prompt and finishes straight away; it is also copied into the confirm
     * fragment's arguments.
     */
    private var biometricPromptFlag = false

    /**
     * Replaced by a new prompt on every authenticateWithBiometric call.
     */
    private lateinit var biometricPrompt: BiometricPrompt

    val viewModel: SecurityViewModel by viewModels()

    /**
     * Lazy because getString needs an attached context; AndroidX BiometricPrompt requires a
     * negative button text when device credentials are not an allowed authenticator.
     */
    private val biometricPromptInfo by lazy {
        BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.app_name))
            .setNegativeButtonText(getString(android.R.string.cancel))
            .build()
    }

    companion object {
        /**
         * The counter lives in storage, so the limit holds across screens. At five, UNLOCK
         * submissions are refused and authenticateWithBiometric does nothing.
         */
        private const val MAX_NUMBER_OF_ATTEMPTS = 5

        /** The delegated properties of the fragment, the view binding first. */
        @JvmField
        val bindingDelegates: Array<KProperty<*>> = arrayOf(PasswordFragment::binding)

        /** The same delegated properties, under the name the fragment's coroutines read. */
        @JvmField
        val propertyRefs: Array<KProperty<*>> = bindingDelegates

        /**
         * Runs when the security settings screen opened from the enrolment dialog returns. If
         * biometrics are enforced, only a strong biometric ready to use leads to the prompt; any
         * other status, including null when detached, leads to the blocked screen with error code
         * 0. If they are not enforced, biometric unlock is switched off and the unlock completes
         * with forceUnlock true.
         */
        @JvmStatic
        fun handleBiometricCheck(fragment: PasswordFragment) {
            if (fragment.viewModel.isBiometricEnforced()) {
                val status = fragment.activity?.let {
                    BiometricManager.from(it).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                }
                // status is null when the fragment has no activity, and null never equals
                // BIOMETRIC_SUCCESS, so a detached fragment goes to the blocked screen.
                if (status == BiometricManager.BIOMETRIC_SUCCESS) {
                    fragment.authenticateWithBiometric(
                        fragment.arguments?.getBoolean("key_force_unlock", false) ?: false,
                        interruptPrompt = false
                    )
                } else {
                    fragment.launchBiometricBlocked()
                }
            } else {
                AppLogger.debug("Biometric is not Set")
                fragment.sharedPrefsStorage.setBiometricUnlockEnabled(false)
                fragment.finishUnlock(true)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lets the data binding observe LiveData only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        val appCompatActivity = activity as AppCompatActivity
        // payload is null when the fragment has no arguments; the router is built with it either
        // way.
        val payload = arguments?.let { firebaseUtils.parse(it) }
        val navigator = headerHolder
        // Must happen before any code path can reach finishUnlock, which uses mainRouter.
        mainRouter = mainRouterFactory.createMainRouter(appCompatActivity, payload, navigator)



        // The app lock options' text and the reset button's text are the buttons' labels.
        viewModel.title.observe(viewLifecycleOwner) { binding.setUiModel(PasswordUiModel(it.orEmpty(), getString(R.string.security_reset_app_button))) }
        // Registered after the observer above on the same LiveData, so the new UI model is flushed
        // to the views right after it is set.
        viewModel.title.observe(viewLifecycleOwner) { binding.executePendingBindings() }
        // The app lock options open the options sheet; the reset asks to confirm, then signs out.
        binding.appLockOptions.setOnClickListener(PasswordFragmentClickListener(this, 1))
        binding.resetButton.setOnClickListener(ClickHandler(this, 16, binding.resetButton))

        // A missing name falls back to UNLOCK; a name that is not a PasswordState constant makes
        // valueOf throw IllegalArgumentException.
        passwordState = PasswordState.valueOf(
            arguments?.getString("key_password_state") ?: PasswordState.UNLOCK.name )
        // Read before the enforcement check below because checkBiometricAvailability branches on
        // it.
        biometricPromptFlag = arguments?.getBoolean("key_change_password", false) ?: false
        // With enforced biometrics the code field is hidden and the availability check runs at
        // once, possibly leaving this screen before the rest of setup matters.
        if (viewModel.isBiometricEnforced()) {
            binding.inputPasscode.visibility = View.GONE
            checkBiometricAvailability(forceUnlock = false, interruptPrompt = false)
        }

        // An explicit complexity argument overrides the view model's value, and the observer below
        // then resizes the inputs.
        arguments?.getString("key_password_complexity")?.let {
            viewModel.passwordComplexity.value = PasswordComplexity.valueOf(it)
        }

        (activity as AppCompatActivity).supportActionBar?.show()

        // No up arrow while unlocking or setting the first code, so the action bar offers no way
        // to skip the lock.
        if (passwordState == PasswordState.UNLOCK || passwordState == PasswordState.SET_PASSWORD) {
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        }

        binding.inputPin.setAnimationEnable(true)
        binding.inputPin.setEnabled(true)
        binding.inputPin.setFocusable(true)
        binding.inputPin.setFocusableInTouchMode(true)
        // Clearing the field cannot resubmit: an empty length of 0 never equals itemCount, which
        // is 4 or 6.
        binding.inputPin.doAfterTextChanged {
            // Submit as soon as every PIN digit has been entered
            if (it?.length == binding.inputPin.itemCount) submitPassword()
        }
        // PIN length: 4 digits for LOW, otherwise 6; a complexity chosen in the lock options sets it again.
        binding.inputPin.itemCount = if (getPasswordComplexity() == PasswordComplexity.LOW) 4 else 6
        // Example: MEDIUM gives a visible 6-box PIN and a hidden password field; HIGH hides the
        // PIN and shows the text password field.
        viewModel.passwordComplexity.observe(viewLifecycleOwner) { complexity ->
            binding.inputPin.itemCount = if (complexity == PasswordComplexity.LOW) 4 else 6
            binding.inputPassword.isVisible = complexity == PasswordComplexity.HIGH
            binding.inputPin.isVisible = complexity != PasswordComplexity.HIGH
            // The screen says what to type: a new code, the new code again, or the code.
            binding.descriptionLabel.text = getString(when (passwordState) {
                PasswordState.SET_PASSWORD -> if (complexity == PasswordComplexity.HIGH) R.string.security_enter_new_password else R.string.security_enter_new_passcode
                PasswordState.CONFIRM_PASSWORD -> if (complexity == PasswordComplexity.HIGH) R.string.security_re_enter_password else R.string.security_re_enter_passcode
                else -> if (complexity == PasswordComplexity.HIGH) R.string.security_enter_password else R.string.security_enter_passcode
            })
        }

        binding.inputPassword.setEndIconOnClickListener{ submitPassword()}
        // Returns true only for the search action, so other editor actions keep their default
        // handling.
        binding.inputPassword.editText
            ?.setOnEditorActionListener { _, actionId, _ ->
                (actionId == EditorInfo.IME_ACTION_SEARCH).also { containsAction ->
                    if (containsAction) submitPassword()
                }
            }

        // Lets the user retry the prompt manually with the same force-unlock argument used
        // elsewhere.
        binding.biometricButton.setOnClickListener {
            authenticateWithBiometric(
                arguments?.getBoolean("key_force_unlock", false) ?: false,
                interruptPrompt = false
            )
        }
        // Complexity here comes from stored settings, not the view model, and valueOf throws if
        // the stored string is not a constant name.
        binding.biometricButton.visibility =
            if (passwordState == PasswordState.SET_PASSWORD && PasswordComplexity.valueOf(sharedPrefsStorage.passwordComplexity) != PasswordComplexity.HIGH) View.VISIBLE
            else View.GONE

        binding.submitButton.setOnClickListener { submitPassword() }
        // Relies on the declaration order of PasswordState: the range includes UNLOCK,
        // DISABLE_PASSWORD and every constant declared between them, so reordering the enum changes
        // where the submit button shows.
        binding.submitButton.isVisible = passwordState in PasswordState.UNLOCK..PasswordState.DISABLE_PASSWORD

        // The keyboard is skipped under enforced biometrics because the code field was hidden
        // above.
        if (getPasswordComplexity() == PasswordComplexity.LOW) {
            if (!viewModel.isBiometricEnforced()) binding.inputPin.showKeyboard()
        } else {
            if (!viewModel.isBiometricEnforced()) binding.inputPassword.showKeyboard()
        }
        // title is a mediator; the options-button string is pushed into it, and the observers
        // above turn it into the UI model.
        viewModel.title.addSource(
            viewModel.getStringLiveData(R.string.security_app_lock_options_button)
        ) { viewModel.title.value = it }
    }


    /**
     * finishAffinity closes this activity and those below it in the task before
     * BiometricBlockedActivity starts; the error code defaults to 0, and hardware problems pass 3.
     */
    fun launchBiometricBlocked(errorCode: Int = 0) {
        activity?.finishAffinity()
        val navigator = headerHolder
        navigator.startIntent(
            Intent(
                requireContext(),
                BiometricBlockedActivity::class.java
            ).apply {
                putExtra("biometric_error_code", errorCode)
            }
        )
    }

    /**
     * Defaults to LOW when nothing is set, so an unset complexity means a 4-digit PIN.
     */
    fun getPasswordComplexity(): PasswordComplexity {
        return viewModel.passwordComplexity.value ?: PasswordComplexity.LOW
    }

    /**
     * The complexity decides which field is read; an absent PIN text becomes an empty string,
     * which every state rejects.
     */
    private fun getEnteredPassword(): String {
        return if (getPasswordComplexity() == PasswordComplexity.HIGH) {
            binding.inputPassword.editText?.text.toString()
        } else {
            binding.inputPin.text?.toString() ?: ""
        }
    }
    /**
     * The same complexity switch as getEnteredPassword, so vibration, keyboard and disabling act
     * on the field the user types in.
     */
    private fun getInputView(): View {
        return if (getPasswordComplexity() == PasswordComplexity.HIGH) {
            binding.inputPassword
        } else {
            binding.inputPin
        }
    }


    /**
     * Decides in order: with biometrics enforced, missing hardware, unavailable hardware or a
     * pending security update opens the blocked screen. An enabled but unenrolled biometric
     * triggers the setup dialog, and an enabled, ready one shows the prompt. The change-password
     * flag finishes with forceUnlock as given. Otherwise it finishes, forcing only when not opened
     * from settings and app lock is on. The enrolment and prompt branches require
     * biometricPromptFlag to be false.
     */
    private fun checkBiometricAvailability(forceUnlock: Boolean, interruptPrompt: Boolean) {
        if (viewModel.isBiometricEnforced()) {
            val status = activity?.let {
                BiometricManager.from(it).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            }
            if (status == BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                || status == BiometricManager.BIOMETRIC_ERROR_SECURITY_UPDATE_REQUIRED
                || status == BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
            ){
                // Error code 3 is what BiometricBlockedActivity receives for these hardware
                // statuses.
                launchBiometricBlocked(errorCode = 3)
                return
            }
        }

        if (activity?.let {
                BiometricManager.from(it).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            } == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
            && viewModel.isBiometricEnabled() && !biometricPromptFlag
        ) {
            // Only reached with biometric unlock enabled but no strong biometric enrolled on the
            // device.
            viewModel.showDialog(
                R.string.biometric_android_setup_dialog_title,
                R.string.biometric_android_setup_dialog_text,
                R.string.biometric_android_setup_dialog_positive_button,
                R.string.biometric_android_setup_dialog_negative_button
            ).observe(viewLifecycleOwner) {
                // The observer ignores the emitted value, so any emission opens the system
                // security settings; their result arrives in openEnrollFragmentForActivityResult.
                openEnrollFragmentForActivityResult.launch(Intent(Settings.ACTION_SECURITY_SETTINGS))
            }
        } else if (activity?.let {
                BiometricManager.from(it).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            } == BiometricManager.BIOMETRIC_SUCCESS
            && viewModel.isBiometricEnabled() && !biometricPromptFlag
        ) {
            authenticateWithBiometric(forceUnlock, interruptPrompt)
        } else if (biometricPromptFlag) {
            finishUnlock(forceUnlock)
        } else {
            // Example: opened from settings, forceUnlock is false, so finishUnlock starts no new
            // SecurityActivity.
            finishUnlock(!viewModel.isOpenedFromSettings && sharedPrefsStorage.isAppLockEnabled())
        }
    }

    /**
     * Registered as a property initializer because activity-result launchers must be registered
     * before the fragment is created.
     */
    val openEnrollFragmentForActivityResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        handleBiometricCheck(this)
    }

    /**
     * Shows the prompt only while fewer than five failed attempts are stored and the device has a
     * secure lock screen; otherwise it returns without any feedback.
     */
    fun authenticateWithBiometric(forceUnlock: Boolean, interruptPrompt: Boolean) {
        if (viewModel.sharedPrefsStorage.getInvalidAppUnlockAttempts() < MAX_NUMBER_OF_ATTEMPTS) {
            val applicationContext = activity?.applicationContext
            val keyguardManager = applicationContext?.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
            val isDeviceSecure = keyguardManager?.isDeviceSecure ?: false
            // Without a secure keyguard no prompt is shown, and the user stays on the code input.
            if (isDeviceSecure) {

                AppLogger.debug("biometricPrompt Initialised: " + ::biometricPrompt.isInitialized)
                // The callbacks arrive on the executor thread, so UI work is moved to the main thread
                val biometricCallback = object : BiometricPrompt.AuthenticationCallback() {
                    // Errors, including the user cancelling, finish the unlock only when
                    // interruptPrompt is true, as after confirming a new code; during a plain
                    // unlock the user stays on the code screen.
                    override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                        super.onAuthenticationError(errorCode, errString)
                        AppLogger.debug("BIOMETRIC error: $errorCode - $errString")
                        if (interruptPrompt) {
                            activity?.runOnUiThread { finishUnlock(forceUnlock) }
                        }
                    }

                    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                        super.onAuthenticationSucceeded(result)
                        AppLogger.debug("Biometric authentication: Succeeded")
                        // A successful match ends the same way as a correct code, including the
                        // counter reset.
                        activity?.runOnUiThread { finishUnlock(forceUnlock) }
                    }

                    override fun onAuthenticationFailed() {
                        super.onAuthenticationFailed()
                        // A rejected biometric counts toward the same five-attempt limit as wrong
                        // codes.
                        activity?.runOnUiThread { recordFailedAttempt(true) }
                    }
                }

                // A new prompt is bound to this fragment each time, so it follows the fragment's
                // lifecycle.
                biometricPrompt = BiometricPrompt(this, executor, biometricCallback)
                AppLogger.debug("BIOMETRIC  authenticate Launched")
                biometricPrompt.authenticate(biometricPromptInfo)
            }
        }

    }

    /**
     * While setting the first code, back closes the whole task. The method returns true in every
     * state, so the back press is reported as handled.
     */
    fun onBackPressed(): Boolean {
        when (passwordState) {
            PasswordState.SET_PASSWORD -> activity?.finishAffinity()
            else -> Unit
        }
        return true
    }

    /**
     * Resets the failed-attempt counter before anything else, even when the fragment is detached
     * and the rest is skipped.
     */
    fun finishUnlock(forceUnlock: Boolean) {
        viewModel.sharedPrefsStorage.setInvalidAppUnlockAttempts(0)
        viewModel.onUnlocked()
        activity?.let {
            getInputView().hideKeyboard()
            // The result is set before finish so the calling activity receives RESULT_OK.
            activity?.setResult(Activity.RESULT_OK)
            it.finish()

            // get returns Any?, so the test is true only when the value is the Boolean true; a
            // missing key or another type does not route.
            if (arguments?.get("key_initial_unlock") == true || arguments?.get("key_set_initial_password") == true) {
                mainRouter.route()
            }
            // The new SecurityActivity gets "key_force_unlock" false, so its own unlock reads
            // false and does not start yet another one.
            if (forceUnlock && sharedPrefsStorage.isAppLockEnabled()) {
                val navigator = headerHolder
                navigator.startIntent(
                    Intent(requireContext(), SecurityActivity::class.java).apply {
                        putExtra("key_force_unlock", false)
                    }
                )
            }
        }
    }

    /**
     * Always gives vibration and screen wake-up feedback. Only counted failures update storage and
     * the attempts message; a confirm mismatch passes false and is not counted.
     */
    private fun recordFailedAttempt(checkAttempts: Boolean) {
        getInputView().vibrateLongTwoShots()
        context?.let { wakeUpScreen(it) }
        if (checkAttempts) {
            val storage = viewModel.sharedPrefsStorage
            storage.setInvalidAppUnlockAttempts(storage.getInvalidAppUnlockAttempts() + 1)
            updateAttemptsMessage()
        }
    }

    /**
     * Returns the transaction id when the confirm screen is pushed, Unit or null elsewhere, hence
     * Any?.
     */
    fun submitPassword(): Any? = with(binding) {
        when (passwordState) {
            PasswordState.SET_PASSWORD -> {
                val password = getEnteredPassword()
                var passwordLength: Int
                inputPassword.error = ""
                // Minimum lengths: LOW 4, MEDIUM 6, HIGH 8. Example: MEDIUM with "12345" is 5 < 6,
                // so the text "PIN must be 6 digits" shows.
                passwordLength = when (getPasswordComplexity()) {
                    PasswordComplexity.LOW -> 4
                    PasswordComplexity.MEDIUM -> 6
                    PasswordComplexity.HIGH -> 8
                }
                if (password.isNotEmpty() && password.length >= passwordLength) {
                    // Copies this fragment's arguments bundle and hands the copy to the confirm
                    // fragment, so the first input and the CONFIRM_PASSWORD state stay out of the
                    // current fragment's arguments.
                    val arguments = arguments?.let { Bundle(it) }?.apply {
                        putString("key_first_input", password)
                        putString("key_password_state", PasswordState.CONFIRM_PASSWORD.name)
                        putString("key_password_complexity", getPasswordComplexity().name)
                        putBoolean("key_change_password", biometricPromptFlag)
                    }
                    // Without a fragment manager nothing is pushed, and the branch ends with null.
                    fragmentManager?.let {
                        return it.beginTransaction()
                            .add(R.id.container, PasswordFragment().apply { this.arguments = arguments })
                            // The confirm screen takes the set screen's place; back shows it again.
                            .hide(this@PasswordFragment)
                            .addToBackStack(null)
                            .commit()
                    }
                } else {
                    passwordLength = when (getPasswordComplexity()) {
                        PasswordComplexity.LOW -> 4
                        PasswordComplexity.MEDIUM -> 6
                        PasswordComplexity.HIGH -> 8
                    }
                    errorTextView.isVisible = true
                    errorTextView.text = if (getPasswordComplexity() == PasswordComplexity.HIGH) {
                        "Password must be at least $passwordLength characters long"
                    } else {
                        "PIN must be $passwordLength digits"
                    }
                    getInputView().vibrateLongTwoShots()
                    // Returns Unit when a context exists, otherwise falls through to null.
                    context?.let {
                        wakeUpScreen(it)
                        return Unit
                    }
                }
                null
            }
            PasswordState.CONFIRM_PASSWORD -> {
                val givenVerificationPassword = getEnteredPassword()
                // An empty entry fails silently; a mismatch also shows an error. Example: first
                // "1234", then "1243" gives the passcodes-do-not-match text.
                val verified = when {
                    givenVerificationPassword.isEmpty() -> false
                    (arguments?.getString("key_first_input", "") ?: "") == givenVerificationPassword -> true
                    else -> {
                        val message = if (getPasswordComplexity() == PasswordComplexity.HIGH) {
                            getString(R.string.security_passwords_do_not_match_error)
                        } else {
                            getString(R.string.security_passcodes_do_not_match_error)
                        }
                        errorTextView.isVisible = true
                        errorTextView.text = message
                        false
                    }
                }

                when { verified -> {
                    // Saves only after the two inputs matched, then runs the biometric check with
                    // forced unlock and prompt errors finishing the flow.
                    viewModel.savePassword(getEnteredPassword())
                    checkBiometricAvailability(forceUnlock = true, interruptPrompt = true)
                }
                    else -> {
                        // Mismatches vibrate and clear the field but do not use up unlock
                        // attempts.
                        recordFailedAttempt(false)
                        clearPasswordInput()
                    }
                }
            }
            PasswordState.UNLOCK -> {
                // Checked before reading the input, so a locked-out user only sees the no-attempts
                // message.
                if (viewModel.sharedPrefsStorage.getInvalidAppUnlockAttempts() >= MAX_NUMBER_OF_ATTEMPTS) {
                    updateAttemptsMessage()
                    return@with Unit
                }
                val givenPassword = getEnteredPassword()
                // Counts as verified only when verifyPassword returns exactly the string that was
                // entered.
                val verified = viewModel.verifyPassword(givenPassword) == givenPassword
                if (verified) {
                    finishUnlock(arguments?.getBoolean("key_force_unlock", false) ?: false)
                } else {
                    val sharedPrefsStorage = sharedPrefsStorage
                    // Logs only whether the stored IV, salt and encrypted password are empty,
                    // never the values themselves.
                    AppLogger.error(PasswordNotAcceptedInvestigationException(
                        ivEmpty = sharedPrefsStorage.encryptedIv.isEmpty(),
                        saltEmpty = sharedPrefsStorage.encryptedSalt.isEmpty(),
                        encryptedPasswordEmpty = sharedPrefsStorage.encryptedLockPassword.isEmpty()
                    ))
                    recordFailedAttempt(true)
                    clearPasswordInput()
                }
            }
            // No lockout check here; a correct code clears the stored encrypted password and
            // biometric unlock, then finishes without forcing.
            PasswordState.DISABLE_PASSWORD -> {
                val input = getEnteredPassword()
                val verified = viewModel.verifyPassword(input) == input
                if (verified) {
                    viewModel.sharedPrefsStorage.setEncryptedLockPassword("")
                    viewModel.sharedPrefsStorage.setBiometricUnlockEnabled(false)
                    finishUnlock(forceUnlock = false)
                } else {
                    recordFailedAttempt(true)
                    clearPasswordInput()
                }
            }
            // Nothing to submit; this state unlocks through the biometric check in onResume.
            PasswordState.AUTH_BIOMETRIC -> Unit
        }
    }


    /**
     * An emptied field has length 0, so the PIN watcher does not submit again.
     */
    private fun clearPasswordInput() {
        if (getPasswordComplexity() == PasswordComplexity.HIGH) {
            binding.inputPassword.editText?.setText(null)
        } else {
            binding.inputPin.setText(null)
        }
    }


    /**
     * At five or more failures, the end icon is removed and input disabled, the message turns red
     * and the submit button shows. From one to four failures it shows the remaining count, e.g. 2
     * failures gives "3". At zero it changes nothing.
     */
    internal fun updateAttemptsMessage() = with(binding) {
        if (viewModel.sharedPrefsStorage.getInvalidAppUnlockAttempts() >= MAX_NUMBER_OF_ATTEMPTS) {
            inputPassword.endIconMode = TextInputLayout.END_ICON_NONE
            getInputView().isEnabled = false
            errorTextView.text = errorTextView.context.getString(R.string.security_passcode_no_attempts_left_error)
            errorTextView.setTextColor(ContextCompat.getColor(errorTextView.context, R.color.text_color_red))
            errorTextView.isVisible = true
            submitButton.isVisible = true
        } else if (viewModel.sharedPrefsStorage.getInvalidAppUnlockAttempts() > 0) {
            val attemptsLeft = MAX_NUMBER_OF_ATTEMPTS - viewModel.sharedPrefsStorage.getInvalidAppUnlockAttempts()
            errorTextView.text = errorTextView.context.getString(
                R.string.security_passcode_few_attempts_left_error,
                attemptsLeft.toString()
            )
            errorTextView.isVisible = true
        }
    }

    /**
     * Checked on every resume. UNLOCK without a stored password becomes SET_PASSWORD. UNLOCK with
     * a password prompts only if the view model asks for it and a strong biometric is ready and
     * enabled. AUTH_BIOMETRIC with a password runs the full availability check with forced unlock.
     */
    override fun onResume() = super.onResume().also {
        if (passwordState == PasswordState.UNLOCK && !viewModel.hasPassword()) {
            passwordState = PasswordState.SET_PASSWORD
        } else if (passwordState == PasswordState.UNLOCK && viewModel.hasPassword() && viewModel.shouldPromptBiometric) {
            activity?.let { context ->
                if(BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                    == BiometricManager.BIOMETRIC_SUCCESS && viewModel.isBiometricEnabled()
                ) {
                    authenticateWithBiometric(
                        arguments?.getBoolean("key_force_unlock", false) ?: false,
                        interruptPrompt = false
                    )
                }
            }

        } else if (passwordState == PasswordState.AUTH_BIOMETRIC && viewModel.hasPassword())
            checkBiometricAvailability(forceUnlock = true, interruptPrompt = false)
    }

    /**
     * What the screen does with the entered code, in this order: set a new one, confirm it, unlock,
     * check it before the lock is turned off, and unlock with biometrics after turning them on.
     * Callers pass the name in the arguments (see Helpers.toPasswordStateName).
     */
    enum class PasswordState { SET_PASSWORD, CONFIRM_PASSWORD, UNLOCK, DISABLE_PASSWORD, AUTH_BIOMETRIC }

    /**
     * Carries three flags only; as a data class its toString lists them, which is what the error
     * log records.
     */
    data class PasswordNotAcceptedInvestigationException(
        val ivEmpty: Boolean,
        val saltEmpty: Boolean,
        val encryptedPasswordEmpty: Boolean
    ) : Exception()


}
