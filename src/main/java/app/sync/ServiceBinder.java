/*
 * A Binder that holds the WebSocketService it was built with; the public field can be reassigned.
 */
package app.sync;

import android.os.Binder;

import com.quaranix.messenger.android.io.network.WebSocketService;

public final class ServiceBinder extends Binder {
    public WebSocketService service;

    public ServiceBinder(WebSocketService webSocketService) {
        this.service = webSocketService;
    }
}
