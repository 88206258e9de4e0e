/*
 * Validates a chosen domain against the backend and, on success, resets local data and moves
 * onboarding to the username and password step. run checks the backend version, fetches SSO
 * settings and auth providers, then passes both responses to handleAuthProviders. A failure in
 * either method stops loading, calls the callback with true and overwrites the stored domain.
 */
package app.onboarding

import com.quaranix.messenger.android.feature.onboard.OnboardingViewModel
import com.quaranix.messenger.android.io.model.receive.AuthProvider
import com.quaranix.messenger.android.io.model.receive.SsoSettingsResponse
import com.quaranix.messenger.android.io.network.exceptions.BackendVersionNotSupportedException
import java.io.File
import java.io.IOException
import app.sync.SettingsSyncJob
import kotlinx.coroutines.launch
import retrofit2.Response

internal class DomainSubmitCoroutine(
    private val viewModel: OnboardingViewModel,
    private val file: File,
    private val callback: (Boolean) -> Unit,
) {

    private val interactor get() = viewModel.interactor

    suspend fun run() {
        try {
            // An unsupported version is thrown so it reaches the same catch as a network failure.
            if(!interactor.checkBackendVersion()) {
                throw BackendVersionNotSupportedException
            }

            // A failed settings call does not abort; it only makes the SSO callback flag false
            // below.
            val settingsCall = interactor.api.getSsoSettings()
            val authProviderCall = interactor.api.authProviders()

            handleAuthProviders(
                settingsCall,
                authProviderCall
            )
        }
        catch (e: Throwable) {
            viewModel.isLoading.postValue(false)
            callback(true)
            viewModel.sharedPrefsStorage.setDomain("")
        }

    }


    private suspend fun handleAuthProviders(
        settingsCall: Response<SsoSettingsResponse>,
        authProviderCall: Response<List<AuthProvider>>,
    ) {
        try {
            if (authProviderCall.isSuccessful.not()) {
                throw IOException("Couldn't fetch auth providers")
            }

            val settingsManager = viewModel.settingsManager
            // Launched in the settings manager's own scope, so the sync runs alongside the rest of
            // this method, which does not wait for it.
            settingsManager.launch(settingsManager.coroutineContext) {
                SettingsSyncJob(settingsManager).run()
            }

            viewModel.sharedPrefsStorage.clearSession()
            viewModel.sharedPrefsStorage.clearGlobalPermissions()

            // True only if the settings call succeeded and its supportedClientTypes contains
            // "ENGAGE"; a null body or null list gives false.
            viewModel.sharedPrefsStorage.prefsStore.getBoolean(
                "key_sso_callback_supported"
            ).set(
                settingsCall.isSuccessful && settingsCall.body()?.supportedClientTypes?.contains(
                    "ENGAGE"
                ) ?: false
            )

            viewModel.errorHandler.clear()
            viewModel.webStorage.deleteAllData()
            file.deleteRecursively()
            viewModel.coyoMemoryDatabase.clearAllTables()
            // The body is copied into a mutable list and the first provider with the slug
            // "passwort-verwalten" is removed, e.g. [a, passwort-verwalten, b] becomes [a, b]; a
            // null body posts null.
            viewModel.authProviders.postValue(
                authProviderCall.body()?.toMutableList().let {
                    it?.firstOrNull { authProvider -> authProvider.slug == "passwort-verwalten" }
                        ?.let { noManagePwAuthProvider ->
                            it.remove(
                                noManagePwAuthProvider
                            )
                        }
                    it
                })

            // Posted last, after all local data has been cleared.
            viewModel.welcomeState.postValue(OnboardingStep.USERNAME_PASSWORD)
        }
        catch (e: Throwable){
            viewModel.isLoading.postValue(false)
            callback(true)
            viewModel.sharedPrefsStorage.setDomain("")
        }
    }
}
