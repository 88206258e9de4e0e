package app.repository

import app.json.SessionStore
import app.util.getBodyOrError
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import com.quaranix.messenger.android.io.model.receive.BackendVersion
import com.quaranix.messenger.android.io.network.exceptions.BackendVersionNotSupportedException

class OnboardRepository(
    private val onboardApiInterface: OnboardApiInterface,
    private val sharedPrefsStorage: SessionStore
) {
    /** The session store that the sign-in steps write the tokens and flags into. */
    @JvmField
    val prefsStorage: SessionStore = sharedPrefsStorage
    /** The onboarding endpoints themselves, for calls this repository doesn't wrap. */
    val api: OnboardApiInterface get() = onboardApiInterface

    /**
     * Returns false when neither endpoint gives a version, true when it is supported, and throws
     * when the major version is below MIN_VERSION.
     */
    suspend fun checkBackendVersion(): Boolean {
        val response = onboardApiInterface.getBackendVersion()
        // Falls back to the legacy endpoint only when the version request fails
        val backendVersion: BackendVersion? = if (response.isSuccessful) {
            response.getBodyOrError()
        } else {
            onboardApiInterface.getBackendVersionWithLegacy().takeIf { it.isSuccessful }?.getBodyOrError()
        }
        return if (backendVersion != null) {
            // The version is stored before the check, so even an unsupported backend's version is
            // kept.
            sharedPrefsStorage.setBackendVersion(backendVersion)
            // A major version of 11 throws, while 12 or above passes.
            if (MIN_VERSION > backendVersion.major) {
                throw BackendVersionNotSupportedException
            } else {
                true
            }
        } else {
            false
        }
    }

    fun fetchCsrfToken() = onboardApiInterface.getCsrfToken().doOnSuccess {
        // A successful emission with a null body throws here and fails the stream.
        sharedPrefsStorage.setCsrfToken(it.body()!!.token.orEmpty())
    }

    companion object {
        private const val MIN_VERSION = 12
    }
}
