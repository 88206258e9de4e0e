package app.di2;

/**
 * Fragment-scoped factory that keeps only the scoped component, for later lookups.
 */
public final class ItemFactory {
    public final ScopedProvider component;

    public ItemFactory(ScopedProvider component) {
        this.component = component;
    }
}
