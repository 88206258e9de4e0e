/*
 * Base websocket response that fixes a WebSocketEventType at construction and exposes it read-only
 * through getType; no null check is made on it.
 */
package app.event;

import com.quaranix.messenger.android.io.model.receive.WebSocketBaseResponse;
import com.quaranix.messenger.android.io.model.receive.WebSocketEventType;

public abstract class WebSocketEvent extends WebSocketBaseResponse {
    public static final int $stable = 0;
    private final WebSocketEventType type;

    public WebSocketEvent(WebSocketEventType webSocketEventType) {
        super();
        this.type = webSocketEventType;
    }

    public final WebSocketEventType getType() {
        return this.type;
    }
}
