/*
 * Builds one EventMap from strings to enum constants, choosing the enum by an int kind: 1 for
 * StoryType, 2 for SortDirection, anything else for ChatEventType. Each branch walks values() in
 * declaration order into a LinkedHashMap, so the map keeps that order.
 */
package app.event;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

import app.sync.SortDirection;

import java.util.LinkedHashMap;

public final class EventRegistry {
    public final EventMap map;

    public EventRegistry(int i) {
        if (i == 1) {
            StoryType[] values = StoryType.values();
            // Capacity is mapCapacity for the constant count, raised to at least 16, so a
            // one-constant enum still gets a 16-slot table.
            LinkedHashMap linkedHashMap = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(values.length), 16));
            for (StoryType storyType : values) {
                // Every StoryType goes under the one key story-post, so a later constant would
                // replace an earlier one.
                linkedHashMap.put("story-post", storyType);
            }
            this.map = new EventMap(linkedHashMap);
        } else if (i != 2) {
            ChatEventType[] values2 = ChatEventType.values();
            LinkedHashMap linkedHashMap2 = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(values2.length), 16));
            for (ChatEventType chatEventType : values2) {
                linkedHashMap2.put(chatEventType.value, chatEventType);
            }
            this.map = new EventMap(linkedHashMap2);
        } else {
            SortDirection[] values3 = SortDirection.values();
            LinkedHashMap linkedHashMap3 = new LinkedHashMap(RangesKt.coerceAtLeast(MapsKt.mapCapacity(values3.length), 16));
            for (SortDirection sortDirection : values3) {
                linkedHashMap3.put(sortDirection.apiSortValue, sortDirection);
            }
            this.map = new EventMap(linkedHashMap3);
        }
    }

    // The second argument is not used; any kind other than 1 or 2 falls back to 0.
    public EventRegistry(int i, int i2) {
        this(i == 1 ? 1 : (i == 2 ? 2 : 0));
    }
}
