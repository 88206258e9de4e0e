package app.di2;

/**
 * Fragment-scoped factory that keeps only the scoped component, for later lookups.
 */
public final class InjectedFactory {
    public final ScopedProvider component;

    public InjectedFactory(ScopedProvider component) {
        this.component = component;
    }
}
