package app.error

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * The context-bound half of [ErrorHandler]: tells whether the device has a network, so that
 * failures of requests made while offline are not passed on as errors.
 */
class ErrorHandlerDelegate(context: Context) {
    private val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    fun isOnline(): Boolean {
        val manager = connectivityManager ?: return true
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
