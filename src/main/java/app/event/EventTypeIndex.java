/*
 * Builds a LinkedHashMap from each WebSocketEventType's getValue() string to its constant, in
 * declaration order, and wraps it in a new EventMap.
 */
package app.event;

import com.quaranix.messenger.android.io.model.receive.WebSocketEventType;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;

public final class EventTypeIndex {
    public EventTypeIndex() {
        WebSocketEventType[] values = WebSocketEventType.values();
        LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16));
        for (WebSocketEventType webSocketEventType : values) {
            // Constants sharing a value string keep only the last one under that key.
            linkedHashMap.put(webSocketEventType.getValue(), webSocketEventType);
        }
        new EventMap(linkedHashMap);
    }
}
