/*
 * Receives the SSO redirect, whose data URI carries the login result, and hands that URI to
 * ReceiveSsoCallbackViewModel. The view model runs the login in its own scope and reports back
 * through two LiveData streams observed here. A redirect reaching an existing activity comes
 * through onNewIntent and takes the same path.
 */
package com.quaranix.messenger.android.feature.onboard.sso

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.apps.ui.InjectableActivity
import logging.Logger
import app.onboard.SsoCallbackLambda
import app.onboarding.FunctionObserver
import com.quaranix.bito.engage.android.R
import java.net.URI
import kotlinx.coroutines.launch

class ReceiveSsoCallbackActivity : InjectableActivity(0, 26) {

    val viewModel: ReceiveSsoCallbackViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receive_sso_callback)

        // Recreation after a configuration change leaves this non-null, so the same callback is
        // not handled twice.
        if (lastNonConfigurationInstance == null) {
            handleCallbackIntent()
        }

        viewModel.continuationAction.observe(
            this,
            FunctionObserver(2, SsoCallbackLambda(this, 0))
        )

        viewModel.triggerAnimation.observe(
            this,
            FunctionObserver(2, SsoCallbackLambda(this, 1))
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the stored intent lets handleCallbackIntent read the new URI rather than the
        // first one.
        intent?.let { setIntent(it) }
        handleCallbackIntent()
    }

    fun handleCallbackIntent() {
        // handle SSO callback
        val logger = Logger.appLogger
        logger.debug("I received something here!")
        intent.data?.let {
            logger.debug("SSO callback received: ${intent.data?.toString()}")
            viewModel.viewModelScope.launch { viewModel.handleCallbackUri(URI(it.toString())) }
        }
    }

    companion object {
        /** The layout given to the base activity: none, as onCreate sets the content view. */
        const val zeroValue = 0
    }
}
