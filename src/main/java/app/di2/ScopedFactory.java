package app.di2;

/**
 * Fragment-scoped factory that keeps only the scoped component, for later lookups.
 */
public final class ScopedFactory {
    public final ScopedProvider component;

    public ScopedFactory(ScopedProvider component) {
        this.component = component;
    }
}
