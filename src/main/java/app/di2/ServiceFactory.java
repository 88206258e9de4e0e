package app.di2;

public final class ServiceFactory {
    /**
     * Held for graph access; this factory exposes no methods yet.
     */
    public final TranslateClickCallback component;

    public ServiceFactory(TranslateClickCallback translateClick) {
        this.component = translateClick;
    }
}
