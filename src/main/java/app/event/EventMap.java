/*
 * Passes a string-to-constant map unchanged to the BidirectionalEnumMapper constructor.
 */
package app.event;

import app.core2.BidirectionalEnumMapper;

import java.util.LinkedHashMap;

public final class EventMap extends BidirectionalEnumMapper {
    public EventMap(LinkedHashMap linkedHashMap) {
        super(linkedHashMap);
    }
}
