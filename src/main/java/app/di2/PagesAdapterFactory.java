package app.di2;

/**
 * Fragment-scoped factory for the pages adapter of the page list screen: keeps only the scoped component, from which the
 * fragment's adapter is built.
 */
public final class PagesAdapterFactory {
    public final ScopedProvider component;

    public PagesAdapterFactory(ScopedProvider component) {
        this.component = component;
    }
}
