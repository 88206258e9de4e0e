/*
 * Pairs a Class with a Glide ResourceEncoder. Both fields are fixed at construction.
 */
package app.reflect;

import com.bumptech.glide.load.ResourceEncoder;

public final class TypedAdapter {
    public final Class type;
    public final ResourceEncoder adapter;

    public TypedAdapter(Class type, ResourceEncoder adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
