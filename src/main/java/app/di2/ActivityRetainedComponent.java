package app.di2;

import inject.InstanceProvider;
import providers.SingleCachedProvider;

/**
 * Graph that outlives configuration changes of one activity and shares the application component.
 */
public final class ActivityRetainedComponent implements retained.RetainedMarker, dagger.hilt.android.internal.managers.a_2,
        dagger.hilt.android.internal.managers.f_2, component.ComponentMarker
{
    public InstanceProvider modelProvider;
    public final ApplicationComponent app;
    public final ActivityRetainedComponent self = this;
    
    public ActivityRetainedComponent(final ApplicationComponent app) {
        this.app = app;
        // Wrapped once here so every consumer of this component sees the same LifecycleHolder.
        this.modelProvider = SingleCachedProvider.wrap(new ModelProvider());
    }
}
