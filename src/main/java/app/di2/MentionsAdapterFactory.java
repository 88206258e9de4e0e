package app.di2;

/**
 * Fragment-scoped factory for the mention suggestions adapter of the comments screens: keeps only the scoped component, from which the
 * fragment's adapter is built.
 */
public final class MentionsAdapterFactory {
    public final ScopedProvider component;

    public MentionsAdapterFactory(ScopedProvider component) {
        this.component = component;
    }
}
