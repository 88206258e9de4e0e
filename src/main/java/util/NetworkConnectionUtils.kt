package util

import android.content.Context
import app.error.ErrorHandlerDelegate

/** Whether the device has a network that reaches the internet, for work that needs the backend. */
object NetworkConnectionUtils {
    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = ErrorHandlerDelegate(context).isOnline()
}
