/*
 * Concrete BidirectionalEnumMapper that adds nothing to the base lookups beyond a second null
 * check.
 */
package app.core2;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

public final class NamedEnumMapper extends BidirectionalEnumMapper {
    public NamedEnumMapper(HashMap mapping) {
        super(mapping);
        Intrinsics.checkNotNullParameter(mapping, "mapping");
    }
}
