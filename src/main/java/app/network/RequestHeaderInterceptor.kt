/*
 * Adds web-API headers to requests for the configured domain and keeps the stored cookies and CSRF
 * token in step with responses. If the session store is not in web-API context, the request passes
 * through untouched. For the domain host, the token goes on every non-GET request and on the GET
 * that opens the websocket, together with the user agent, host, cache, accept, client id, cookie
 * and current-user headers. Every Set-Cookie value in the response is stored. A 401 that arrives
 * together with a new session cookie is retried once with the refreshed values.
 */
package app.network

import app.error.ErrorHandler
import session.logout.ErrorType
import app.json.SessionStore
import com.quaranix.messenger.android.io.api.OnboardApiInterface
import java.net.HttpURLConnection
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

/**
 * General interceptor, adding headers like the client id etc.
 *
 * Will refresh the CSRF token if the server responds with a new session cookie.
 */
class RequestHeaderInterceptor(
    private val sharedPrefsStorage: SessionStore,
    private val onboardApiInterface: OnboardApiInterface,
    private val viewModelErrorHandler: ErrorHandler
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()

        val requestBuilder = oldRequest.newBuilder()

        // Outside web-API context every step below is skipped, including cookie storage and status
        // handling.
        if (!sharedPrefsStorage.isWebApiContext) {
            return chain.proceed(oldRequest)
        }
        Timber.d("Request URL ${oldRequest.url.toUrl()}")
        var hasToUpdateCsrf = false
        // Requests to other hosts get no extra headers, but their Set-Cookie values are still
        // stored and their status codes handled below.
        if (chain.request().url.host == sharedPrefsStorage.getDomain()) {
            if (chain.request().method.equals("GET")) {
                if (chain.request().url.toUrl().path.endsWith("/websocket")) {
                    requestBuilder
                        .addHeader(
                            "X-CSRF-Token", sharedPrefsStorage.csrfToken
                        )
                    Timber.d("Set CSRF Token to request")
                }
            } else {
                requestBuilder
                    .addHeader(
                        "X-CSRF-Token", sharedPrefsStorage.csrfToken
                    )
                Timber.d("Set CSRF Token to request")

            }
            requestBuilder
                .addHeader("User-Agent", sharedPrefsStorage.userAgent)
                .addHeader("Host", sharedPrefsStorage.getDomain())
            // A request that already carries a Use-Cache header is not marked no-cache; all others
            // are.
            if (!oldRequest.headers.names().contains("Use-Cache")) {
                requestBuilder.addHeader("Cache-Control", "no-cache, no-store")
            }
            requestBuilder.addHeader("Accept", "application/json")
                .addHeader(
                    "X-Coyo-Client-ID",
                    sharedPrefsStorage.clientId
                )

            // Load Cookies from Storage
            val cookies = sharedPrefsStorage.cookies
            // Stored cookies ["a=1", "b=2"] become "a=1; b=2"; an empty list still adds a Cookie
            // header with an empty value.
            val cookieHeader = cookies.joinToString("; ") {it}
            requestBuilder.addHeader("Cookie", cookieHeader
            )
            Timber.d("Set cookies to request")

            // The current-user header is sent only once a user id is stored.
            if (!sharedPrefsStorage.getUserId().isBlank()) {
                requestBuilder.addHeader("X-Coyo-Current-User", sharedPrefsStorage.getUserId())
                Timber.d("Set user id: ${sharedPrefsStorage.getUserId()}")
            }
        }

        val newRequest = requestBuilder.build()

        val response = chain.proceed(newRequest)
        // Every cookie is stored, not only the session cookie, so the next request sends them all.
        response.headers("Set-Cookie").forEach {
            sharedPrefsStorage.addCookie(it.trim())

            // A new session cookie invalidates the old CSRF token, so a fresh one is fetched
            // synchronously before the response is returned.
            if (it.startsWith("COYOSESSION")) {
                Timber.d("Acquiring new CSRF token")
                try {
                    val csrfResponse = onboardApiInterface.getCsrfToken().blockingGet().body()
                    val newCsrfToken = csrfResponse?.token.orEmpty()
                    sharedPrefsStorage.setCsrfToken(newCsrfToken)
                } catch (ex: Exception) {
                    viewModelErrorHandler.report(ex)
                }
                // Marks a 401 below as retryable, even when the token fetch failed.
                hasToUpdateCsrf = true
            }
        }

        when (response.code) {
            // A 503 is reported as maintenance, and the response is still returned to the caller.
            HttpURLConnection.HTTP_UNAVAILABLE -> viewModelErrorHandler.handle(ErrorType.SERVER_MAINTENANCE)
            HttpURLConnection.HTTP_UNAUTHORIZED -> if (hasToUpdateCsrf) {
                // Replaces only the headers the first attempt carried, so requests to other hosts
                // are retried without a token or cookies.
                val retryBuilder = newRequest.newBuilder()
                if (newRequest.header("X-CSRF-Token") != null) {
                    retryBuilder.header("X-CSRF-Token", sharedPrefsStorage.csrfToken)
                }
                if (newRequest.header("Cookie") != null) {
                    retryBuilder.header("Cookie", sharedPrefsStorage.cookies.joinToString("; ") { it })
                }
                // The first response is closed before the retry; a second 401 is reported as
                // unauthorized.
                response.close()
                return chain.proceed(retryBuilder.build()).apply {
                    if (code == HttpURLConnection.HTTP_UNAUTHORIZED) viewModelErrorHandler.handle(ErrorType.UNAUTHORIZED)
                }
            } else if (sharedPrefsStorage.isLoggedIn()) {
                // Only handle errors while logged in
                viewModelErrorHandler.handle(ErrorType.UNAUTHORIZED)
            }
        }

        return response
    }
}
