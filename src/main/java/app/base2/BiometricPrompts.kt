package app.base2

import android.app.Activity
import android.widget.Toast
import androidx.activity.result.ActivityResultCaller
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import logging.Logger

/**
 * A biometric prompt for an activity or fragment whose results go to the three callbacks; they
 * run on the main thread.
 */
fun BiometricPrompt(
    caller: ActivityResultCaller,
    onAuthenticationSucceeded: (androidx.biometric.BiometricPrompt.AuthenticationResult) -> Unit,
    onAuthenticationError: (Int, CharSequence) -> Unit,
    onAuthenticationFailed: () -> Unit
): androidx.biometric.BiometricPrompt {
    val callback = object : androidx.biometric.BiometricPrompt.AuthenticationCallback() {
        override fun onAuthenticationSucceeded(result: androidx.biometric.BiometricPrompt.AuthenticationResult) =
            onAuthenticationSucceeded(result)

        override fun onAuthenticationError(errorCode: Int, errString: CharSequence) =
            onAuthenticationError(errorCode, errString)

        override fun onAuthenticationFailed() = onAuthenticationFailed()
    }
    return when (caller) {
        is Fragment -> androidx.biometric.BiometricPrompt(
            caller, ContextCompat.getMainExecutor(caller.requireContext()), callback
        )
        is FragmentActivity -> androidx.biometric.BiometricPrompt(
            caller, ContextCompat.getMainExecutor(caller), callback
        )
        else -> throw IllegalArgumentException("A biometric prompt needs a fragment or a fragment activity")
    }
}

/** Tells the user that the authentication failed; [log] also writes it to the app's log. */
fun Activity.showFailedAuthentication(message: CharSequence, log: Boolean) {
    if (log) Logger.log("BIOMETRIC Authentication Failed: $message")
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
