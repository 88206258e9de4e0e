package app.reflect;

import u7.n_2;

/**
 * Pairs a class with the adapter registered for it.
 */
public final class TypedAdapter {
    public final Class type;
    public final n_2 adapter;

    public TypedAdapter(Class type, n_2 adapter) {
        this.type = type;
        this.adapter = adapter;
    }
}
