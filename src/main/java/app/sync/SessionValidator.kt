/*
 * Decides whether the signed-in session is still valid, and logs out when it is not. Being offline
 * yields RETRY, and a signed-out store yields FAILED. In the "api" context, the stored refresh
 * token's expiry is read locally; otherwise the CSRF token is fetched and compared with the stored
 * one. Logout runs in the background, so SUCCESS is returned even after the session has been
 * ended.
 */
package app.sync

import android.content.Context
import app.json.SessionStore
import app.logout.LogoutManager
import util.NetworkConnectionUtils.isNetworkAvailable
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import io.jsonwebtoken.Claims
import io.jsonwebtoken.ExpiredJwtException
import io.jsonwebtoken.Jwts
import io.reactivex.rxjava3.core.Scheduler
import java.net.HttpURLConnection
import timber.log.Timber

class SessionValidator(
    private val context: Context,
    private val sharedPrefsStorage: SessionStore,
    private val logoutUseCase: LogoutManager,
    private val apiScheduler: Scheduler,
    private val onboardApiInterface: OnboardApiInterface
) {
    fun validateSession(): SessionStatus {
        if (!isNetworkAvailable(context)) return SessionStatus.RETRY

        if (!sharedPrefsStorage.isLoggedIn()) {
            return SessionStatus.FAILED
        }

        val isApiContext = sharedPrefsStorage.apiContext == "api"

        if (isApiContext) {
            try {
                val token = sharedPrefsStorage.refreshToken
                // Keep everything up to the last dot so the token parses without its signature
                val strippedToken = token.substring(0, token.lastIndexOf('.') + 1)

                val json = Jwts.parserBuilder()
                    .build()
                    .parse(strippedToken)
                    .body as Claims

                if (json.expiration.time < System.currentTimeMillis()) {
                    logout()
                }
            } catch (e : ExpiredJwtException) {
                logout()
            } catch (e : Exception) {
                Timber.w(e)
            }
        } else {
            val response = try {
                onboardApiInterface.getCsrfToken().blockingGet()
            } catch (e: Exception) {
                Timber.w(e)
                // A request that throws, for example on a network error, leaves the session intact
                // and asks for a retry.
                return SessionStatus.RETRY
            }

            // Only a 401 or a changed CSRF token ends the session; other failures keep it
            if (response.code() != HttpURLConnection.HTTP_UNAUTHORIZED) {
                if (!response.isSuccessful) return SessionStatus.SUCCESS

                val observedToken = response.body()?.token

                if (observedToken == sharedPrefsStorage.csrfToken) return SessionStatus.SUCCESS
            }
            logout()
        }
        return SessionStatus.SUCCESS
    }

    /**
     * Returns at once, with the logout running on apiScheduler and its errors swallowed.
     */
    fun logout() {
        // An ended session's local data is cleared even when the logout request fails.
        logoutUseCase.logout(true, false)
            .onErrorComplete()
            .subscribeOn(apiScheduler)
            .subscribe()
    }
}
