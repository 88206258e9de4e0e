/*
 * Records the path of any request whose call fails with an IOException, then rethrows the
 * exception so callers still see the failure.
 */
package app.network

import app.crash.CrashProxy
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class FailedRequestPathInterceptor(private val crashProxy: CrashProxy) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            return chain.proceed(request)
        } catch (ex: IOException) {
            crashProxy.addFailedRequestPath(request.url.toUrl().file)
            throw ex
        }
    }
}
