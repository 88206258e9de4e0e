package app.di2;

/**
 * Fragment-scoped factory for the apps adapter of the all-apps screen: keeps only the scoped component, from which the
 * fragment's adapter is built.
 */
public final class AppsAdapterFactory {
    public final ScopedProvider component;

    public AppsAdapterFactory(ScopedProvider component) {
        this.component = component;
    }
}
