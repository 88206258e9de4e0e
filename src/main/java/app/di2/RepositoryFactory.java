package app.di2;

public final class RepositoryFactory {
    public final TranslateClickCallback component;

    public RepositoryFactory(TranslateClickCallback provider) {
        // Held for graph access; this factory exposes no methods yet.
        this.component = provider;
    }
}
