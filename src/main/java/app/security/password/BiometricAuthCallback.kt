/*
 * Receives the result of a BiometricPrompt on behalf of a PasswordFragment and logs each callback.
 * Success sets biometric unlock enabled in sharedPrefsStorage and launches on the fragment's UI
 * dispatcher. An error takes the first matching path of three: the lock screen, the AUTH_BIOMETRIC
 * state while fully logged in, or the AUTH_BIOMETRIC state or forceNavigate. A plain failed
 * attempt is only logged.
 */
package app.security.password

import android.content.Intent
import androidx.biometric.BiometricPrompt
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import com.quaranix.messenger.android.feature.settings.password.SecurityActivity
import kotlinx.coroutines.launch
import logging.Logger as AppLogger

class BiometricAuthCallback(
    private val fragment: PasswordFragment,
    private val enabled: Boolean,
    private val forceNavigate: Boolean
) : BiometricPrompt.AuthenticationCallback() {
    override fun onAuthenticationError(errCode: Int, errString: CharSequence) {
        AppLogger.log("BIOMETRIC Authentication Error $errString")
        var num = 0
        val fragment2 = fragment
        if (fragment2.viewModel.isLockScreen()) {
            // Lockout errors (7 and 9) are passed on as 1 and 2
            num = if (errCode == 7) {
                1
            } else {
                if (errCode != 9) {
                    0
                } else {
                    2
                }
            }
            fragment2.launch(fragment2.uiDispatcher) {
            }
        } else if (fragment2.passwordState == PasswordFragment.PasswordState.AUTH_BIOMETRIC && fragment2.sharedPrefsStorage.isFullyLoggedIn()) {
            val secst = fragment2.sharedPrefsStorage
            // Biometric unlock is disabled before SecurityActivity is started with
            // key_force_unlock set to false, and then the hosting activity, if attached, is
            // finished.
            secst.setBiometricUnlockEnabled(false)
            val navigator = fragment2.navigator()
            val intent = Intent(navigator.activity, SecurityActivity::class.java)
            intent.putExtra("key_force_unlock", false)
            navigator.startIntent(intent)
            val activity = fragment2.activity
            if (activity != null) {
                activity.finish()
            }
        } else if ((if (fragment2.passwordState == PasswordFragment.PasswordState.AUTH_BIOMETRIC) 1 else num) != 0 || forceNavigate) {
            fragment2.launch(fragment2.uiDispatcher) {
            }
        }
    }

    override fun onAuthenticationFailed() {
        AppLogger.log("BIOMETRIC Authentication Failed")
    }

    override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
        AppLogger.log("BIOMETRIC Authentication Success")
        val fragment2 = fragment
        fragment2.sharedPrefsStorage.setBiometricUnlockEnabled(true)
        fragment2.launch(fragment2.uiDispatcher) {
        }
    }
}
