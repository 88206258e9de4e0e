package app.di2;

/**
 * Fragment-scoped factory that keeps only the scoped component, for later lookups.
 */
public final class ViewFactory {
    public final ScopedProvider component;

    public ViewFactory(ScopedProvider component) {
        this.component = component;
    }
}
