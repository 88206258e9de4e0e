/*
 * Translates between raw values and enum constants with one map in each direction. forwardMap maps
 * each raw value to its constant and serves fromValue. reverseMap is built from it on the first
 * toValue call and then cached. The forward map is held, not copied, so entries added to it after
 * that first toValue call never reach the reverse map.
 */
package app.core2;

import app.base.Helpers;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class BidirectionalEnumMapper {
    public final Map forwardMap;
    public final Lazy reverseMap;

    public BidirectionalEnumMapper(HashMap mapping) {
        Intrinsics.checkNotNullParameter(mapping, "mapping");
        this.forwardMap = mapping;
        this.reverseMap = LazyKt.lazy(() -> {
            // Reverse lookup: each value mapped back to its key
            Map reverse = new LinkedHashMap();
            for (Object entry : this.forwardMap.entrySet()) {
                // If two raw values share one constant, the entry that comes later in forwardMap's
                // iteration order wins.
                reverse.put(((Map.Entry) entry).getValue(), ((Map.Entry) entry).getKey());
            }
            return reverse;
        });
    }

    /**
     * Throws IllegalArgumentException naming the input for an unknown value, and likewise for a
     * key that maps to null.
     */
    public final Enum fromValue(Object obj) {
        Enum result = (Enum) this.forwardMap.get(obj);
        if (result == null) {
            throw new IllegalArgumentException(Helpers.concatWith("unknown associated enum value ", obj));
        }
        return result;
    }

    public final Object toValue(Enum value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Object obj = ((Map) this.reverseMap.getValue()).get(value);
        // A constant with no raw value fails here with NullPointerException rather than returning
        // null.
        Intrinsics.checkNotNull(obj);
        return obj;
    }
}
