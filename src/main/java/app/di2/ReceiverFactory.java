package app.di2;

public final class ReceiverFactory {
    /**
     * Kept only so this factory can reach the graph later; no methods use it yet.
     */
    public final TranslateClickCallback component;

    public ReceiverFactory(TranslateClickCallback provider) {
        this.component = provider;
    }
}
