/*
 * Immutable wrapper around a map of tags, whose equality, hash and string form all come from that
 * map.
 */
package app.viewtarget;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class Tags {

    /**
     * Shared instance wrapping an empty map, for reuse where there are no tags.
     */
    public static final Tags EMPTY = new Tags(MapsKt.emptyMap());
    public final Map tags;

    public Tags(Map map) {
        this.tags = map;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Tags)) {
            return false;
        }
        return Intrinsics.areEqual(tags, ((Tags) obj).tags);
    }

    @Override
    public final int hashCode() {
        return tags.hashCode();
    }

    @Override
    public final String toString() {
        // Uses the map's own toString inside the Tags(tags=...) form.
        return "Tags(tags=" + tags + ")";
    }
}
