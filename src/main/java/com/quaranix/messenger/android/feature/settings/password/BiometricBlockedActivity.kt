/*
 * Shows why biometric unlock is blocked and offers one button that closes the screen. onCreate
 * first builds a main router from any push payload in the intent extras. It then reads the view
 * model's errorCode twice, once to choose the message and once to choose the button label, and
 * observes each choice into the view binding. Codes 1, 2 and 3 pick specific messages, and any
 * other code, including the default 0, shows the mandatory biometrics message.
 */
package com.quaranix.messenger.android.feature.settings.password

import android.os.Bundle
import androidx.activity.viewModels
import app.base.Navigator
import com.hoc081098.viewbindingdelegate.viewBinding
import com.quaranix.bito.engage.android.R
import app.ui.binding.BiometricBlockedBinding
import com.quaranix.messenger.android.feature.main.MainRouter
import app.di2.ActivityCoordinatorFactory
import app.di2.MainRouterFactory
import messaging.FirebasePayloadParser
import app.security.password.BiometricBlockedBaseActivity
import kotlin.reflect.KProperty

class BiometricBlockedActivity : BiometricBlockedBaseActivity() {

    private val binding by viewBinding(BiometricBlockedBinding::bind)
    @JvmField
    val viewModelProvider = viewModels<BiometricBlockedViewModel>()
    /**
     * This delegates to the same lazy holder created in the field above, so both give the one
     * activity-scoped view model.
     */
    private val viewModel: BiometricBlockedViewModel by viewModelProvider
    lateinit var mainRouterFactory: MainRouterFactory
    internal lateinit var mainRouter: MainRouter
    lateinit var firebaseUtils: FirebasePayloadParser
    lateinit var activityCoordinatorFactory: ActivityCoordinatorFactory

    /**
     * This is lazy because activityCoordinatorFactory is lateinit. It must be assigned before
     * onCreate first reads navigator when building the router.
     */
    private val navigator: Navigator by lazy { activityCoordinatorFactory.createActivityCoordinator(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val intentExtras: Bundle? = intent.extras
        // With no extras the payload is null and parseExtras is never called.
        val payload = intentExtras?.let { firebaseUtils.parseExtras(it) }
        mainRouter = mainRouterFactory.createMainRouter(this, payload, navigator)

        // For example, errorCode 2 picks the try-again-later message here and the close label
        // below.
        when (viewModel.errorCode) {
            1 -> {
                viewModel.getString(R.string.biometric_android_error_too_many_attempts)
            }
            2 -> {
                viewModel.getString(R.string.biometric_android_error_try_again_later)
            }
            3 -> {
                viewModel.getString(R.string.biometric_android_error_biometric_not_found)
            }
            else -> {
                viewModel.getString(R.string.biometric_android_mandatory_message)
            }
        }.observe(this, binding::setErrorMessage)

        // Code 3 has no branch here, so it gets the continue label like every code other than 1
        // and 2.
        when (viewModel.errorCode) {
            1 -> {
                viewModel.getString(R.string.shared_try_again)
            }
            2 -> {
                viewModel.getString(R.string.shared_close)
            }
            else -> {
                viewModel.getString(R.string.shared_continue)
            }
        }.observe(this, binding::setButtonText)

        // Whatever the label says, a click only finishes this activity.
        binding.retryButton.setOnClickListener {
            finish()
        }
    }

    companion object {
        /** The delegated properties of the screen, the view binding first. */
        @JvmField
        val bindingDelegates: Array<KProperty<*>> = arrayOf(BiometricBlockedActivity::binding)
    }
}
