package app.di2;

public final class WorkerFactory {
    /**
     * Held for graph access; this factory exposes no methods yet.
     */
    public final TranslateClickCallback component;

    public WorkerFactory(TranslateClickCallback provider) {
        this.component = provider;
    }
}
