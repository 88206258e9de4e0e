package com.quaranix.messenger.android.feature.settings.password

import android.os.Bundle
import androidx.activity.viewModels
import app.base.Navigator
import binding.viewBinding
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.databinding.ActivityBiometricBlockedBinding
import com.quaranix.messenger.android.feature.main.MainRouter
import app.di2.ActivityCoordinatorFactory
import app.di2.MainRouterFactory
import messaging.FirebasePayloadParser
import app.security.password.BiometricBlockedBaseActivity

class BiometricBlockedActivity : BiometricBlockedBaseActivity() {

    private val binding by viewBinding(ActivityBiometricBlockedBinding::bind)
    private val viewModel: BiometricBlockedViewModel by viewModels()
    lateinit var mainRouterFactory: MainRouterFactory
    lateinit var mainRouter: MainRouter
    lateinit var firebaseUtils: FirebasePayloadParser
    lateinit var activityCoordinatorFactory: ActivityCoordinatorFactory

    private val navigator by lazy { Navigator { this } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentExtras: Bundle? = intent.extras
        // Null extras leave the payload null, which is passed to the router as is.
        val payload = intentExtras?.let { firebaseUtils.parseExtras(it) }
        mainRouter = mainRouterFactory.createMainRouter(this, payload, navigator)

        // Codes 1, 2 and 3 pick specific messages; 0, the default when no code was passed, and any
        // other value fall back to the mandatory message.
        when (viewModel.errorCode) {
            1 -> {
                viewModel.getTranslation(R.string.biometric_android_error_too_many_attempts)
            }
            2 -> {
                viewModel.getTranslation(R.string.biometric_android_error_try_again_later)
            }
            3 -> {
                viewModel.getTranslation(R.string.biometric_android_error_biometric_not_found)
            }
            else -> {
                viewModel.getTranslation(R.string.biometric_android_mandatory_message)
            }
        }.observe(this, binding::setErrorMessage)

        // Code 3 has no own button text here and shares "continue" with every unlisted code.
        when (viewModel.errorCode) {
            1 -> {
                viewModel.getTranslation(R.string.shared_try_again)
            }
            2 -> {
                viewModel.getTranslation(R.string.shared_close)
            }
            else -> {
                viewModel.getTranslation(R.string.shared_continue)
            }
        }.observe(this, binding::setButtonText)

        // Every error code closes this screen the same way; only the label differs.
        binding.retryButton.setOnClickListener {
            finish()
        }
    }
}
