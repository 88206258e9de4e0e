/*
 * Builds the security settings screen from the SecurityViewModel and sharedPrefsStorage: an app
 * lock row, a change-passcode row and a biometric unlock switch. Both rows open the password
 * screen through OpenPasswordScreenListener, with the argument 0 or 1, and the switch reports
 * changes through PasswordToggleListener. sharedPrefsStorage is lateinit, so it must be set before
 * onViewCreated runs.
 */
package app.security.password

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.fragment.app.viewModels
import app.apps.ui.InjectableFragment
import com.quaranix.bito.engage.android.R
import app.ui.binding.FragmentSecurityBinding
import com.quaranix.messenger.android.feature.settings.password.SecurityViewModel
import com.hoc081098.viewbindingdelegate.viewBinding
import app.json.SessionStore
import kotlin.reflect.KProperty

class SecuritySettingsFragment : InjectableFragment(R.layout.fragment_security, 28) {

    lateinit var sharedPrefsStorage: SessionStore

    @JvmField
    val viewModelLazy = viewModels<SecurityViewModel>()
    private val viewModel: SecurityViewModel by viewModelLazy
    private val binding: FragmentSecurityBinding by viewBinding(FragmentSecurityBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            with(appLockItem) {
                // The title switches between the turn-off and turn-on text depending on whether
                // app lock is currently enabled; with no context the title is set to null.
                tvTitle.text = context?.getString(if (viewModel.isAppLockEnabled()) R.string.security_turn_passcode_off_button else R.string.security_turn_passcode_on_button)
                tvDescription.visibility = View.GONE
                clRoot.setOnClickListener(OpenPasswordScreenListener(this@SecuritySettingsFragment, 0))
                // A restriction on app lock hides this row entirely.
                if (sharedPrefsStorage.isRestrictionAppLock())
                    clRoot.visibility = View.GONE
            }

            with(changePasscodeItem) {
                tvTitle.text = context?.getString(R.string.security_change_passcode_button)
                tvDescription.visibility = View.GONE
                clRoot.setOnClickListener(OpenPasswordScreenListener(this@SecuritySettingsFragment, 1))
                // Make it visible only if user has an app lock configured
                clRoot.visibility = if (viewModel.isAppLockEnabled()) View.VISIBLE else View.GONE
            }

            tvBiometricUseId.visibility = biometricVisibility()
            switchBiometricBasedUnlock.visibility = biometricVisibility()
            switchBiometricBasedUnlock.isChecked = sharedPrefsStorage.isBiometricUnlockEnabled()
            switchBiometricBasedUnlock.setOnCheckedChangeListener(PasswordToggleListener(this@SecuritySettingsFragment, 0))
        }
    }

    /**
     * Returns VISIBLE only when app lock is on, an activity is attached, strong biometrics are
     * reported usable or merely not enrolled, and the view model says biometric unlock is
     * available; in every other case it returns GONE.
     */
    fun biometricVisibility(): Int {
        val isAuthenticationAvailable = if (viewModel.isAppLockEnabled()) {
            activity?.let {
                val biometricStatus = BiometricManager.from(it).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
                // BIOMETRIC_ERROR_NONE_ENROLLED still counts as available, so the switch shows on
                // hardware that has no enrolled biometrics yet.
                biometricStatus == BiometricManager.BIOMETRIC_SUCCESS || biometricStatus == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
            } ?: false
        } else false
        return if (isAuthenticationAvailable && viewModel.isBiometricUnlockAvailable())
            View.VISIBLE
        else
            View.GONE
    }

    companion object {
        /** The delegated properties of the fragment, the view binding first. */
        @JvmField
        val propertyRefs: Array<KProperty<*>> = arrayOf(SecuritySettingsFragment::binding)
    }
}
