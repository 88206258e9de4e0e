package app.di2;

public final class ControllerFactory2 {
    public final TranslateClickCallback component;

    public ControllerFactory2(TranslateClickCallback translateClick) {
        // Held for graph access; this factory exposes no methods yet.
        this.component = translateClick;
    }
}
