package app.di2;

/**
 * Fragment-scoped factory for the timeline adapter: keeps the fragment component, whose app
 * component supplies the adapter's services.
 */
public final class TimelineAdapterFactory {
    public final FragmentComponent component;

    public TimelineAdapterFactory(FragmentComponent component) {
        this.component = component;
    }
}
