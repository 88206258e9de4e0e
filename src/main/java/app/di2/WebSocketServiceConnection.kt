/*
 * Keeps the WebSocketService from a bound connection: onServiceConnected takes it from the
 * ServiceBinder, and onServiceDisconnected drops it. Neither callback changes isBound.
 */
package app.di2

import app.sync.ServiceBinder

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder

import com.quaranix.messenger.android.io.network.WebSocketService

import app.json.SessionStore

class WebSocketServiceConnection(
    val context: Context,
    val sharedPrefsStorage: SessionStore
) : ServiceConnection {
    var service: WebSocketService? = null
    var isBound: Boolean = false

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        // A null binder or one of another type fails this cast.
        val socketService = (binder as ServiceBinder).service
        service = socketService
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        service = null
    }
}
