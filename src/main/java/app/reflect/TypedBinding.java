package app.reflect;

import u7.c_2;

/**
 * Pairs a class with the binding registered for it.
 */
public final class TypedBinding {
    public final Class type;
    public final c_2 binding;

    public TypedBinding(Class type, c_2 binding) {
        this.type = type;
        this.binding = binding;
    }
}
