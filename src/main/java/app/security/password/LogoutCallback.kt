/*
 * Acts as a no-argument function whose result depends on promptKind. Kind 0 launches
 * ResetAppLockContinuation in the fragment's scope and returns Unit, and any other kind returns a
 * BiometricPrompt.PromptInfo titled with the app name.
 */
package app.security.password

import androidx.biometric.BiometricPrompt
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.feature.settings.password.PasswordFragment
import kotlinx.coroutines.launch

class LogoutCallback(
    private val fragment: PasswordFragment,
    private val promptKind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (promptKind) {
            0 -> {
                fragment.launch {
                    ResetAppLockContinuation(fragment, null).invokeSuspend(Unit)
                }
                Unit
            }
            else -> {
                val title = fragment.getString(R.string.app_name)
                // The negative button reads cancel when authenticating biometrically or on the
                // lock screen, and offers the password instead otherwise.
                val negativeButtonText = if (fragment.passwordState == PasswordFragment.PasswordState.AUTH_BIOMETRIC || fragment.viewModel.isLockScreen()) {
                    fragment.getString(R.string.shared_cancel)
                } else {
                    fragment.getString(R.string.security_use_password)
                }
                val info = BiometricPrompt.PromptInfo.Builder()
                    .setTitle(title)
                    .setNegativeButtonText(negativeButtonText)
                    .build()
                return info
            }
        }
    }
}
