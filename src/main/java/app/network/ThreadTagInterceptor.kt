package app.network

import android.net.TrafficStats
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tags the calling thread's network traffic before each request, so the sockets OkHttp opens are
 * counted (and not reported as untagged by StrictMode).
 */
class ThreadTagInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        TrafficStats.setThreadStatsTag(THREAD_TAG)
        return chain.proceed(chain.request())
    }

    private companion object {
        const val THREAD_TAG = 10000
    }
}
