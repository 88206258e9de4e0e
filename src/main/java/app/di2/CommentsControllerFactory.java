package app.di2;

/**
 * Fragment-scoped factory for the comments controllers of the comments screens: keeps only the scoped component, from which the
 * fragment's adapter is built.
 */
public final class CommentsControllerFactory {
    public final ScopedProvider component;

    public CommentsControllerFactory(ScopedProvider component) {
        this.component = component;
    }
}
