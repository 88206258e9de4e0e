/*
 * Adds a bearer access token to requests for the tenant domain and, on a 401, asks the token
 * refresher for a new token and retries once. It does nothing in web-API context, where the
 * cookie-based interceptors apply. Each 401 is tracked as an analytics event and logged with its
 * URL. A refresh failure matching TokenRefreshFailedException is escalated as unauthorized; other
 * failures are only logged, and the original 401 is returned.
 */
package app.network

import messaging.AnalyticsTracker
import app.crash.CrashProxy
import app.error.ErrorHandler
import session.logout.ErrorType
import app.json.SessionStore
import app.sync.DefaultSessionProcessor
import app.sync.TokenRefresher
import com.quaranix.messenger.android.io.network.exceptions.TokenRefreshFailedException
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

class TokenRefreshInterceptor(
    private val sharedPrefsStorage: SessionStore,
    private val coyoFirebaseDataService: AnalyticsTracker,
    private val tokenRefresher: TokenRefresher,
    private val crashProxy: CrashProxy,
    private val errorHandler: ErrorHandler
) : Interceptor {

    /**
     * General interceptor, adding an Authorization header. If that request results in a 401, refresh the Access
     * Token and try again.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        // Skip this interceptor on web API contexts
        if (sharedPrefsStorage.isWebApiContext) {
            return chain.proceed(chain.request())
        }
        // The token sent with this request is later handed to the refresher.
        val accessToken = sharedPrefsStorage.getAccessToken()
        val requestBuilder: Request.Builder = chain.request().newBuilder()
        val isTenantHost = isTenantHost(chain.request().url.host, sharedPrefsStorage.getDomain())
        if (isTenantHost) {
            addAuthorizationHeader(requestBuilder, accessToken)
        }
        val originalRequest = requestBuilder.build()

        val response = chain.proceed(originalRequest)
        if (response.code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            coyoFirebaseDataService.trackEvent("access_token_invalid")
            crashProxy.log(
                "Refreshing token, original URL: ${originalRequest.url}")
            try {
                val tokenResponse = tokenRefresher.refreshTokenIfStale(accessToken)
                // Only a DefaultSessionProcessor result while still logged in leads to a retry;
                // any other result returns the original 401.
                when (tokenResponse) {
                    is DefaultSessionProcessor -> {
                        if (sharedPrefsStorage.isLoggedIn()) {
                            // The first response is closed before the second call on the chain.
                            response.close()
                            // get new token and do the request again
                            if (isTenantHost) {
                                // The old header is removed first, because addHeader would
                                // otherwise send two Authorization values.
                                requestBuilder.removeHeader("Authorization")
                                addAuthorizationHeader(requestBuilder, sharedPrefsStorage.getAccessToken())
                            }
                            return chain.proceed(requestBuilder.build())
                        }
                    }
                    else -> {}
                }

            } catch (e: Exception) {
                if (e == TokenRefreshFailedException) {
                    coyoFirebaseDataService.trackEvent("refresh_token_user_logged_out")
                    errorHandler.handle(ErrorType.UNAUTHORIZED)
                } else {
                    Timber.w("Token could not be refreshed")
                }
            }
        }
        return response
    }

    /**
     * With the domain example.com, the hosts example.com and api.Example.com match, while
     * otherexample.com does not because the suffix needs a leading dot; a blank domain matches
     * nothing.
     */
    private fun isTenantHost(host: String, domain: String): Boolean {
        if (domain.isBlank()) return false
        return host.equals(domain, ignoreCase = true) ||
            host.endsWith(".$domain", ignoreCase = true)
    }

    private fun addAuthorizationHeader(
        requestBuilder: Request.Builder,
        accessToken: String?
    ) {
        // A null token leaves the request without Authorization; the token "abc" gives "Bearer
        // abc".
        accessToken?.let {
            val authorizationValue = String.format("Bearer %s", accessToken)
            requestBuilder.addHeader("Authorization", authorizationValue)
        }
    }
}
