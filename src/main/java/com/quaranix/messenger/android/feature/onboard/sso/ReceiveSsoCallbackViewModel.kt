/*
 * Completes an SSO login from the callback URI. It reads the query parameters, exchanges the
 * authorization code for access and refresh tokens, and stores them. It then fetches the user id,
 * registers the push token for this device and starts syncing. Each failing step calls
 * showLoginError and stops, so continuationAction ends as either ONBOARDING or PROCEED. Results
 * reach the activity only through triggerAnimation and continuationAction, posted with postValue
 * so the suspend calls need not run on the main thread.
 */
package com.quaranix.messenger.android.feature.onboard.sso

import android.os.Build
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.error.ErrorHandler
import app.json.SessionStore
import logging.Logger
import app.onboard.OnboardingAction
import app.sync.ChatSyncCoordinator
import app.sync.ResponseMapper
import app.sync.SyncCoordinator
import app.sync.SyncScope
import app.sync2.TranslationsRepository
import com.quaranix.bito.engage.android.R
import com.quaranix.messenger.android.io.api.CoyoApiInterface
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.quaranix.messenger.android.io.model.send.RegisterDeviceRequest
import com.quaranix.messenger.android.io.network.exceptions.TokenRefreshFailedException
import java.net.URI

class ReceiveSsoCallbackViewModel(
        private val sharedPrefsStorage: SessionStore,
        private val onboardApiInterface: OnboardApiInterface,
        private val coyoApiInterface: CoyoApiInterface,
        private val errorHandler: ErrorHandler,
        private val permissionManager: SyncScope,
        private val settingsManager: SyncCoordinator,
        private val modelSyncer: ChatSyncCoordinator,
        private val translationsRepository: TranslationsRepository
    ) : ViewModel() {

        /** The translations, which the callback reloads before home opens. */
        @JvmField
        val translationRepository: TranslationsRepository = translationsRepository

        /**
         * Holds the string resource id of the error message to show; it is set only on failure.
         */
        val triggerAnimation = MutableLiveData<Int>()
        /**
         * Starts at NONE; it is set to ONBOARDING after any failure and to PROCEED once login
         * finishes.
         */
        val continuationAction = MutableLiveData(OnboardingAction.NONE)

        suspend fun handleCallbackUri(uri: URI) {
            // handle sso callback
            val queryMap = (uri.query ?: "")
                    .split('&')
                    .filter { it.contains('=') }
                    .associate {
                        // Splits each pair at its first '=', so a value may itself hold '='.
                        // Pieces without '=' are dropped, and a repeated key keeps its last value.
                        // For example, success=true&authorization_code=a=b gives success→true and
                        // authorization_code→a=b.
                        it.substring(0, it.indexOf('=')) to it.substring(it.indexOf('=') + 1)
                    }

            val authorizationCode = queryMap["authorization_code"]
            val success = queryMap["success"] == "true"
            val errorCode = queryMap["errorCode"]
            // A missing code fails even when success is true, and success must be exactly the
            // string true.
            if (!success || authorizationCode == null) {
                showLoginError(errorCode)
                return
            }

            val tokenResponse = onboardApiInterface.authCodeLogin(
                authorizationCode,
                "authorization_code"
            )
            if (tokenResponse.isSuccessful) {
                val authResult = tokenResponse.body()
                if (authResult != null) {
                    // Tokens are stored before completeLogin because it reads the access token
                    // back from storage.
                    sharedPrefsStorage.setAccessToken(authResult.access_token)
                    sharedPrefsStorage.setRefreshToken(authResult.refresh_token)
                    sharedPrefsStorage.setLoggedIn(true)
                    sharedPrefsStorage.setSsoLogin(true)
                    completeLogin()
                } else {
                    showLoginError("Didn't receive any access/refresh token")
                }
            } else {
                showLoginError("Error while fetching token: ${tokenResponse.code()}: ${tokenResponse.message()}")
            }
        }

        fun showLoginError(errorCode: String?) {
            Logger.appLogger.error("Login failed: $errorCode")
            // Only the two SSO codes get their own message. Every other value, including null and
            // the free-text reasons passed from the other failure paths, falls back to the generic
            // one.
            val errorMessage = when (errorCode) {
                "SSO_LOGIN_DENIED" -> R.string.shared_sso_login_denied_error
                "SSO_USER_NOT_FOUND" -> R.string.shared_sso_user_not_found_error
                else -> R.string.shared_something_went_wrong
            }
            triggerAnimation.postValue(errorMessage)
            errorHandler.handle(TokenRefreshFailedException)
            continuationAction.postValue(OnboardingAction.ONBOARDING)
        }

        suspend fun completeLogin() {
            // get user id
            val contactApiResponse = coyoApiInterface.me()
            val contactResponse = contactApiResponse.body()
            if (!contactApiResponse.isSuccessful || contactResponse == null) {
                showLoginError("Couldn't fetch users/me")
                return
            }
            sharedPrefsStorage.setUserId(contactResponse.id)

            // register firebase token
            val myFcmToken = sharedPrefsStorage.getFirebaseToken()
            val accessToken = sharedPrefsStorage.getAccessToken()

            // With a blank access or push token no request is made, and the null response counts
            // as a failed registration.
            val registerDeviceResponse = if (!accessToken.isBlank() && !myFcmToken.isBlank()) {
                coyoApiInterface.registerDeviceAsync(
                    contactResponse.id,
                    RegisterDeviceRequest(Build.BRAND + " " + Build.MODEL, myFcmToken))
            } else null

            if (registerDeviceResponse == null || !registerDeviceResponse.isSuccessful) {
                showLoginError("Couldn't register @Firebase")
                return
            }

            modelSyncer.requestSync()
            settingsManager.startSync()
            permissionManager.updatePermissions(ResponseMapper.LOGGED_IN)
            // Waits for the permission load, so PROCEED is posted only after permissions are in
            // place.
            permissionManager.loadPermissions().join()
            continuationAction.postValue(OnboardingAction.PROCEED)
        }
}
