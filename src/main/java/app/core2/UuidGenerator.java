/*
 * Implements Uniqizer with a fresh random version 4 UUID in its 36-character hyphenated 8-4-4-4-12
 * hex form.
 */
package app.core2;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class UuidGenerator implements Uniqizer {

    @Override
    public final String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        return uuid;
    }
}
