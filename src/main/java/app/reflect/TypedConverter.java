/*
 * Pairs two Class values with a Glide ResourceDecoder. All three fields are fixed at construction
 * and may hold whatever the caller passes.
 */
package app.reflect;

import com.bumptech.glide.load.ResourceDecoder;

public final class TypedConverter {
    public final Class keyType;
    public final Class valueType;
    public final ResourceDecoder converter;

    public TypedConverter(Class keyType, Class valueType, ResourceDecoder converter) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.converter = converter;
    }
}
