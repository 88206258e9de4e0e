/*
 * Attaches the stored CSRF token and cookies to requests in web-API context and stores every
 * Set-Cookie value from the response. Any exception during the call becomes a synthetic response
 * instead of being thrown. That response has code 999, a message chosen by exception type, and a
 * body holding the exception's text in braces. Outside web-API context the request passes
 * unchanged.
 */
package app.network

import app.json.SessionStore
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http2.ConnectionShutdownException

class SessionCookieInterceptor(
    private val sharedPrefsStorage: SessionStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest = chain.request()

        val requestBuilder: Request.Builder = oldRequest.newBuilder()

        if (!sharedPrefsStorage.isWebApiContext) {
            return chain.proceed(oldRequest)
        }

        try {
            val csrfToken = sharedPrefsStorage.csrfToken
            val method: String = oldRequest.method

            // Only a non-GET request with a non-blank token gets the header.
            if (!method.equals("GET") && !csrfToken.isBlank()) {
                requestBuilder.addHeader("X-CSRF-TOKEN", csrfToken)
            }

            // Load Cookies from Storage
            val cookies = sharedPrefsStorage.cookies
            val cookieHeader = cookies.joinToString("; ") {it}

            // An empty cookie list adds no Cookie header.
            if (!cookieHeader.isBlank())
                requestBuilder.addHeader("Cookie", cookieHeader)

            val response = chain.proceed(requestBuilder.build())
            response.headers("Set-Cookie").forEach {
                sharedPrefsStorage.addCookie(it.trim())
            }
            return response
        } catch (ex: Exception) {
            // The IOException subclasses must come before the IOException branch, or their
            // specific messages would never be chosen.
            val message = when (ex) {
                is SocketTimeoutException -> "Timeout - Please check your internet connection"
                is UnknownHostException -> "Unable to make a connection. Please check your internet"
                is ConnectionShutdownException -> "Connection shutdown. Please check your internet"
                is IOException -> "Server is unreachable, please try again later."
                is IllegalStateException -> ex.message.toString()
                else -> ex.message.toString()
            }
            // The synthetic response keeps the original request, so callers can tell which call
            // failed.
            return Response.Builder()
                .request(oldRequest)
                .protocol(Protocol.HTTP_1_1)
                .code(999)
                .message(message)
                .body(
                    "{$ex}"
                        .toResponseBody(null)
                ).build()
        }
    }
}
