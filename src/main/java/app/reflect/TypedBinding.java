/*
 * Pairs a Class with a Glide Encoder. Both fields are fixed at construction.
 */
package app.reflect;

import com.bumptech.glide.load.Encoder;

public final class TypedBinding {
    public final Class type;
    public final Encoder binding;

    public TypedBinding(Class type, Encoder binding) {
        this.type = type;
        this.binding = binding;
    }
}
